/*
 * CaptureCallbacks wrapper that moves each callback it overrides onto an executor. Each method
 * packs its arguments into a small Runnable and gives it to executor.execute. That Runnable later
 * calls the same method on the wrapped callbacks. Thread and delivery order are whatever the
 * executor provides; a serial executor keeps events in call order. Frame errors and sequence
 * offsets share ModeDispatchTask and are told apart by which constructor builds it.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

final class ExecutingCallbacks extends CaptureCallbacks {
    private final Executor executor;
    public final CaptureCallbacks callbacks;

    public ExecutingCallbacks(CaptureCallbacks callbacks, Executor executor, byte[] unused, byte[] unused1) {
        this.executor = executor;
        this.callbacks = callbacks;
    }

    @Override
    public final void onFrameData(FrameData event) {
        this.executor.execute(new EventTask(this, event));
    }

    @Override
    public final void onRequestInfo(CaptureRequestHolder requestInfo) {
        this.executor.execute(new RequestTask2(this, requestInfo));
    }

    @Override
    public final void onFrameError(long frameNumber, int error) {
        // The four-argument constructor sets phase 1, which routes back to onFrameError.
        // onSequenceOffset below uses the three-argument form, which routes to onSequenceOffset.
        this.executor.execute(new ModeDispatchTask(this, frameNumber, error, null));
    }

    @Override
    public final void onImagesMissed(long captureSequenceId, int missedImageCount, long firstFrameNumberForProcess) {
        this.executor.execute(new ModeDispatchTask2(this, captureSequenceId, missedImageCount, firstFrameNumberForProcess));
    }

    @Override
    public final void onOutputsReady(long resultFrameNumber, Set<FrameOutput> set) {
        this.executor.execute(new ResultSetTask(this, resultFrameNumber, set));
    }

    @Override
    public final void onSequenceOffset(long captureSequenceId, int frameNumberOffset) {
        this.executor.execute(new ModeDispatchTask(this, captureSequenceId, frameNumberOffset));
    }

    @Override
    public final void onCaptureCompleted(CameraCaptureResult result) {
        this.executor.execute(new ResultTask(this, result));
    }

    @Override
    public final void onCaptureFailed(CaptureFailureInfo failureInfo) {
        this.executor.execute(new ConfigTask(this, failureInfo));
    }
}
