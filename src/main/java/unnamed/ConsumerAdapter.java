/*
 * Adapts a ValueListener to an EventConsumer: each value is cast to EventUpdate and passed to
 * onUpdate, and any other type throws ClassCastException.
 */
package unnamed;

public final class ConsumerAdapter<T> implements ValueListener {
    public final EventConsumer subscriber;

    public ConsumerAdapter(EventConsumer subscriber) {
        this.subscriber = subscriber;
    }

    @Override
    public final void onValue(Object value) {
        EventUpdate update = (EventUpdate) value;

        this.subscriber.onUpdate(update);
    }
}
