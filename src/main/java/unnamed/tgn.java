package unnamed;

/**
 * A Disposable whose release is f and whose state is g.
 */
public interface tgn extends Disposable {
    void f();

    boolean g();

    @Override
    default void dispose() {
        f();
    }

    @Override
    default boolean isDisposed() {
        return g();
    }
}
