/*
 * Singleton AbstractSingleton subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyNullSerializer extends AbstractSingleton {
    public static final EmptyNullSerializer INSTANCE = new EmptyNullSerializer();
}
