/*
 * Future for one RPC response that passes cancellation back to the call and completes through
 * BaseFuture's shared value updater.
 */
package unnamed;

public final class GrpcCallFuture<RespT> extends BaseFuture<RespT> {

    public final RpcCall<?, RespT> clientCall;

    @Override
    public final void interruptTask() {
        // Cancelling the future cancels the underlying call with a fixed message and no cause.
        this.clientCall.cancel("GrpcFuture was cancelled", null);
    }

    @Override
    public final String pendingToString() {
        ToStringHelper helper = new ToStringHelper(GrpcCallFuture.class.getSimpleName());
        helper.add("clientCall", this.clientCall);
        return helper.toString();
    }

    public final void setException(Throwable throwable) {
        FailureHolder failureHolder = new FailureHolder(throwable);
        // Completes only when the updater accepts the failure holder; otherwise the future keeps
        // its existing state.
        if (BaseFuture.VALUE_UPDATER.shouldHandle(this, failureHolder)) {
            BaseFuture.complete(this);
        }
    }

    public GrpcCallFuture(RpcCall<?, RespT> clientCall) {
        this.clientCall = clientCall;
    }
}
