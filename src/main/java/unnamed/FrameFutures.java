/*
 * Static helpers that wrap a frame in a callback future or build a HardwareColorFilterController
 * for a session.
 */
package unnamed;

public final class FrameFutures
{
    public static ListenableFuture2<FrameResult> awaitStarted(final FrameResult frameResult2) {
        FrameResult frameResult = frameResult2;
        // The null argument selects the awaiter's mode 1, so this future settles on frame
        // completion through CompleteCallback.
        return CallbackFutures.getFuture(new StartOrCompleteAwaiter(frameResult, null));
    }

    public static HardwareColorFilterController createColorFilterController(final CameraSession cameraSession) {
        return new HardwareColorFilterController(cameraSession);
    }

}
