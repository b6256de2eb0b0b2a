/*
 * Runnable that, when run, passes the stored request holder to the wrapped callbacks'
 * onRequestInfo. ExecutingCallbacks uses it to defer that call to its executor.
 */
package unnamed;

public final class RequestTask2 implements Runnable {
    public final ExecutingCallbacks executingCallbacks;
    public final CaptureRequestHolder request;

    public RequestTask2(ExecutingCallbacks executingCallbacks, CaptureRequestHolder request) {
        this.executingCallbacks = executingCallbacks;
        this.request = request;
    }

    @Override
    public final void run() {
        ExecutingCallbacks executingCallbacks = this.executingCallbacks;
        CaptureRequestHolder request = this.request;
        executingCallbacks.callbacks.onRequestInfo(request);
    }
}
