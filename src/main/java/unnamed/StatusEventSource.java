package unnamed;

/**
 * A lens source that hands its status events to a consumer.
 */
public interface StatusEventSource {
    Consumer4<StatusEvent> getEventConsumer();
}
