package unnamed;

/** Pushes each value it accepts into an event consumer, so the consumer's observers get it. */
public final class EventConsumerSink<T> implements Consumer4<T> {
    public final EventConsumer<T> events;

    public EventConsumerSink(EventConsumer<T> events) {
        this.events = events;
    }

    @Override
    public final void accept(T value) {
        events.onNext(value);
    }
}
