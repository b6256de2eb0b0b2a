package unnamed;

/** Provides access to precapture triggering. */
public interface TriggerControl {
    /** Cancels a precapture. */
    ListenableFuture2<Void> cancelPrecapture();

    /** Starts a precapture. */
    ListenableFuture2<Void> startPrecapture();
}
