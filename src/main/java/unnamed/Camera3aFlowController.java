package unnamed;

/** Flow controller that exposes start and end results and can be stopped. */
public interface Camera3aFlowController extends CaptureResultHandler {
    CameraCapabilities<Capture3aResult> getEndResults();
    CameraCapabilities<Capture3aResult> getStartResults();
    /**
     * Stops the flow; start and end results come from the getters above.
     */
    ListenableFuture2<Void> stop();
}
