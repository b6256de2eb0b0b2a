/*
 * A LensesMethods subclass with no members of its own, exposed through the shared INSTANCE.
 */
package unnamed;

public final class NoneState extends LensesMethods {
    public static final NoneState INSTANCE = new NoneState();
}
