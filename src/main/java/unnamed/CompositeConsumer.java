/*
 * Forwards each value to the first three listeners of its array, in index order, on the caller's
 * thread; an array shorter than three throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class CompositeConsumer<T> implements ValueListener<T> {
    public final ValueListener[] valueListeners;

    public CompositeConsumer(ValueListener[] valueListeners) {
        this.valueListeners = valueListeners;
    }

    @Override
    public final void onValue(T value) {
        ValueListener[] listeners = this.valueListeners;
        for (int i = 0; i < 3; i++) {
            listeners[i].onValue(value);
        }
    }
}
