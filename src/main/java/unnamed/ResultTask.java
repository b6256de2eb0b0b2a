/*
 * Runnable that, when run, passes the stored capture result to the wrapped callbacks'
 * onCaptureCompleted. ExecutingCallbacks uses it to defer that call to its executor.
 */
package unnamed;

public final class ResultTask implements Runnable {
    public final ExecutingCallbacks executingCallbacks;
    public final CameraCaptureResult result;

    public ResultTask(ExecutingCallbacks executingCallbacks, CameraCaptureResult result) {
        this.executingCallbacks = executingCallbacks;
        this.result = result;
    }

    @Override
    public final void run() {
        ExecutingCallbacks executingCallbacks = this.executingCallbacks;
        CameraCaptureResult result = this.result;
        executingCallbacks.callbacks.onCaptureCompleted(result);
    }
}
