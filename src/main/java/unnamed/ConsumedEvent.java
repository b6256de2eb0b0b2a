package unnamed;

/** An event that a stream provider's consumer takes (EmptyConsumer2 takes and drops it). */
public final class ConsumedEvent {
}
