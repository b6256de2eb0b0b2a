/*
 * Runnable that, when run, hands the stored ResponseSource to the owner's listener.deliver, so the
 * delivery can be queued for later or for another thread.
 */
package unnamed;

public final class ResultDispatchRunnable implements Runnable {
    public final CallController owner;
    public final ResponseSource state;

    public ResultDispatchRunnable(CallController
                                                rxFileManager,  ResponseSource state) {
        this.owner = rxFileManager;
        this.state = state;
    }

    @Override
    public void run() {
        owner.listener.deliver(state);
    }
}
