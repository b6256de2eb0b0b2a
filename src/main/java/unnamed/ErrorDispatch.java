/*
 * Runnable that, when run, reports the stored ResponseSource to the failure callback of the given
 * call's listener.
 */
package unnamed;

public final class ErrorDispatch implements Runnable {
    public final StreamCall call;
    public final ResponseSource error;

    @Override
    public final void run() {
        call.listener.onFailure(error);
    }

    public ErrorDispatch(StreamCall call, ResponseSource conversionerror) {
        this.call = call;
        this.error = conversionerror;
    }
}
