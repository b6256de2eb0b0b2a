/*
 * Keeps the three arguments of one missed-images report so that the callback can run later on an
 * executor with exactly those values.
 */
package unnamed;

/**
 * Delivers onImagesMissed for one capture sequence to the wrapped callbacks when the executor
 * runs it.
 */
public final class ModeDispatchTask2 implements Runnable {
    public final ExecutingCallbacks executingCallbacks;
    public final long captureSequenceId;
    public final int missedImageCount;
    public final long firstFrameNumberForProcess;

    public ModeDispatchTask2(ExecutingCallbacks executingCallbacks, long captureSequenceId, int missedImageCount, long firstFrameNumberForProcess) {
        this.executingCallbacks = executingCallbacks;
        this.captureSequenceId = captureSequenceId;
        this.missedImageCount = missedImageCount;
        this.firstFrameNumberForProcess = firstFrameNumberForProcess;
    }

    @Override
    public final void run() {
        // The callbacks are reached through executingCallbacks when the task runs, not when it is
        // built. The id, count and frame number pass through unchanged.
        executingCallbacks.callbacks.onImagesMissed(captureSequenceId, missedImageCount, firstFrameNumberForProcess);
    }
}
