/*
 * Shared single instance of a BaseHolder subclass that adds nothing.
 */
package unnamed;

public final class NoOpSingleton3 extends BaseHolder {
    public static final NoOpSingleton3 INSTANCE = new NoOpSingleton3();
}
