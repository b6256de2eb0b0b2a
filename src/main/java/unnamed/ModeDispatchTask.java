/*
 * Runnable that replays one of two callbacks taking a long and an int on the wrapped callbacks:
 * phase 0 calls onSequenceOffset, and phase 1 calls onFrameError. ExecutingCallbacks builds it
 * with three arguments for a sequence offset, or with the extra array argument for a frame error,
 * then posts it to its executor.
 */
package unnamed;

public final class ModeDispatchTask implements Runnable {
    public final ExecutingCallbacks executingCallbacks;
    /**
     * In phase 0 this holds the sequence id and code holds the frame number offset. In phase 1 it
     * holds the frame number and code holds the error.
     */
    public final long timestamp;
    public final int code;
    // 0 forwards to onSequenceOffset, 1 forwards to onFrameError.
    private int phase;

    public ModeDispatchTask(ExecutingCallbacks executingCallbacks, long timestamp, int code) {
        this.executingCallbacks = executingCallbacks;
        this.timestamp = timestamp;
        this.code = code;
    }

    /**
     * The byte[] is never read; ExecutingCallbacks passes null just to reach this overload and
     * phase 1.
     */
    public ModeDispatchTask(ExecutingCallbacks executingCallbacks, long timestamp, int code, byte[] unused) {
        this.phase = 1;
        this.executingCallbacks = executingCallbacks;
        this.timestamp = timestamp;
        this.code = code;
    }

    @Override
    public final void run() {
        // Only the constructors set phase, to 0 or 1, so the default branch means onFrameError.
        switch (this.phase) {
            case 0:
                ExecutingCallbacks executingCallbacks = this.executingCallbacks;
                long timestamp = this.timestamp;
                int code = this.code;
                executingCallbacks.callbacks.onSequenceOffset(timestamp, code);
                return;
            default:
                ExecutingCallbacks executingCallbacks2 = this.executingCallbacks;
                long timestamp2 = this.timestamp;
                int code2 = this.code;
                executingCallbacks2.callbacks.onFrameError(timestamp2, code2);
                return;
        }
    }
}
