/*
 * Wraps a CaptureCallbacks delegate and passes each overridden callback straight through, except
 * two. onCaptureCompleted and onCaptureFailed share one flag, so only the first of them ever
 * reaches the delegate. The flag is tested and set under this object's lock, and the delegate is
 * called after the lock is released. The flag is never cleared, so one instance covers one capture
 * outcome.
 */
package unnamed;

import java.util.Set;

public final class SingleShotForwarder extends CaptureCallbacks {
    // Only the first completion or failure is forwarded to the delegate.
    private boolean consumed = false;
    private final CaptureCallbacks delegate;

    public SingleShotForwarder(CaptureCallbacks delegate, byte[] unused, byte[] unused1) {
        this.delegate = delegate;
    }

    @Override
    public final void onFrameData(FrameData event) {
        delegate.onFrameData(event);
    }

    @Override
    public final void onOutputFrame(FrameOutput surface, long frameNumber) {
        delegate.onOutputFrame(surface, frameNumber);
    }

    @Override
    public final void onRequestInfo(CaptureRequestHolder requestInfo) {
        delegate.onRequestInfo(requestInfo);
    }

    @Override
    public final void onFrameError(long frameNumber, int error) {
        delegate.onFrameError(frameNumber, error);
    }

    @Override
    public final void onImagesMissed(long captureSequenceId, int missedImageCount, long firstFrameNumberForProcess) {
        delegate.onImagesMissed(captureSequenceId, missedImageCount, firstFrameNumberForProcess);
    }

    @Override
    public final void onOutputsReady(long resultFrameNumber, Set<FrameOutput> set) {
        delegate.onOutputsReady(resultFrameNumber, set);
    }

    @Override
    public final void onSequenceOffset(long captureSequenceId, int frameNumberOffset) {
        delegate.onSequenceOffset(captureSequenceId, frameNumberOffset);
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureResult result) {
        // For example, onCaptureCompleted followed by onCaptureFailed delivers only the
        // completion. Two threads calling at once deliver exactly one, since the test and set form
        // one locked step.
        synchronized (this) {
            if (this.consumed) {
                return;
            }
            this.consumed = true;
        }
        this.delegate.onCaptureCompleted(result);
    }

    @Override
    public final void onCaptureFailed(CaptureFailureInfo failureInfo) {
        synchronized (this) {
            if (this.consumed) {
                return;
            }
            this.consumed = true;
        }
        this.delegate.onCaptureFailed(failureInfo);
    }
}
