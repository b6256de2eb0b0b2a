/*
 * Singleton LensesMethods subclass that adds no members, reached through INSTANCE.
 */
package unnamed;

public final class EmptyFlowable extends LensesMethods {
    public static final EmptyFlowable INSTANCE = new EmptyFlowable();
}
