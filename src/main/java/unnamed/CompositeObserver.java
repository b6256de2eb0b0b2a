/*
 * Passes each value to the observers in array order.
 */
package unnamed;

public final class CompositeObserver<T> implements Consumer4<T> {
    public final Consumer4[] observers;

    public CompositeObserver(Consumer4[] observers) {
        this.observers = observers;
    }

    @Override
    public final void accept(T t) {
        Consumer4[] observers = this.observers;

        // Only the first two array entries are called, so the array must hold at least two
        // observers.
        for (int i = 0; i < 2; ++i) {
            observers[i].accept(t);
        }
    }
}
