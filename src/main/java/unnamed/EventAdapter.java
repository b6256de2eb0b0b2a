/*
 * Turns a Triple's first element into a LensSourceEvent for a ValueListener.
 */
package unnamed;

public final class EventAdapter<T> implements Consumer4 {
    public final ValueListener listener;

    public EventAdapter(ValueListener listener) {
        this.listener = listener;
    }

    @Override
    public final void accept(Object obj) {
        Object payload = ((Triple) obj).first;
        // A first element that is not a LensSource yields an event holding null instead of a cast
        // failure.
        this.listener.onValue(new LensSourceEvent((LensSource)
                (payload instanceof LensSource ? payload
                        : null)));
    }
}
