/*
 * Shared single instance of a SetBindings subclass that adds nothing.
 */
package unnamed;

public final class NoOpSingleton extends SetBindings {

    public static final NoOpSingleton INSTANCE = new NoOpSingleton();

    public NoOpSingleton() {
        super();
    }
}
