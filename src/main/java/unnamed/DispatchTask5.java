/*
 * Defers a single call. When run, on whatever thread executes it, it passes the captured request,
 * response and callback to the owner's handler through onScheduled, in that argument order.
 */
package unnamed;

public final class DispatchTask5 implements Runnable {
    public final RpcProgress response;
    public final DispatchOwner owner;
    public final ResponseSource request;
    public final Headers callback;

    public DispatchTask5(DispatchOwner owner, ResponseSource request, RpcProgress response, Headers callback) {
        this.owner = owner;
        this.request = request;
        this.response = response;
        this.callback = callback;
    }

    @Override
    public final void run() {
        owner.handler.onScheduled(request, response, callback);
    }
}
