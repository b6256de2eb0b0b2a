/*
 * Defers one status delivery as a Runnable: run passes the stored owner and status to
 * CallbackOwner.deliverStatus, so the pair can be queued and delivered later.
 */
package unnamed;

public final class CallbackRunnable
implements Runnable {
    public final CallbackOwner owner;
    public final ResponseSource status;

    public CallbackRunnable(CallbackOwner callbackOwner, ResponseSource responseSource) {
        this.owner = callbackOwner;
        this.status = responseSource;
    }

    @Override
    public final void run() {
        CallbackOwner callbackOwner = this.owner;
        ResponseSource responseSource = this.status;
        CallbackOwner.deliverStatus(callbackOwner, responseSource);
    }
}
