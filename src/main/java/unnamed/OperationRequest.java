package unnamed;

/** The request that OfflineMotionTracker runs on the lens core to enable offline motion. */
public interface OperationRequest {
}
