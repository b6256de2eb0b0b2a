package unnamed;

/**
 * The source of a logged impression: the batch that its events belong to and the time it was
 * logged at, which ImpressionEventCallable writes into the impression event.
 */
public final class EventSource {
  public final EventIdProto batchId;
  public final long timestamp;

  public EventSource(EventIdProto batchId, long timestamp) {
    this.batchId = batchId;
    this.timestamp = timestamp;
  }
}
