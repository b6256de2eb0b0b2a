package unnamed;

/**
 * A lens source's status update; only a {@link DetailedStatusUpdate} makes a {@link StatusEvent} (DispatchingConsumer kind 5).
 */
public interface StatusUpdate {
}
