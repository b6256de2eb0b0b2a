package unnamed;

/** Holds the event consumer that LazyBookSupplier wraps in a Value on each call. */
public final class EventConsumerHolder {
    public final EventConsumer consumer;

    public EventConsumerHolder(EventConsumer consumer) {
        this.consumer = consumer;
    }
}
