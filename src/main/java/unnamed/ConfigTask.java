/*
 * Runnable that, when run, passes the stored failure info to the wrapped callbacks'
 * onCaptureFailed. ExecutingCallbacks builds it so that call can happen on its executor.
 */
package unnamed;

public final class ConfigTask implements Runnable {
    public final ExecutingCallbacks executingCallbacks;
    public final CaptureFailureInfo config;

    public ConfigTask(ExecutingCallbacks executingCallbacks, CaptureFailureInfo config) {
        this.executingCallbacks = executingCallbacks;
        this.config = config;
    }

    @Override
    public final void run() {
        ExecutingCallbacks executingCallbacks = this.executingCallbacks;
        CaptureFailureInfo config = this.config;
        executingCallbacks.callbacks.onCaptureFailed(config);
    }
}
