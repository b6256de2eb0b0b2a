/*
 * Collects the single response of a unary call and settles its future when the call finishes.
 * onResult stores at most one message, and onFinished turns the status into either a result or a
 * failure. Headers are ignored.
 */
package unnamed;

public final class UnaryCallListener<T> extends ResultHandler<T> {
    public GrpcCallFuture call;
    public Object value;

    public UnaryCallListener(GrpcCallFuture call) {
        this.call = call;
    }

    public UnaryCallListener() {
    }

    @Override
    public final void onHeaders(Headers headers) {
    }

    @Override
    public final void onFinished(ResponseSource status, Headers trailers) {
        // A non-OK status fails the future with that status and its trailers. An OK status with no
        // stored value is reported as an internal error.
        if (status.isOk()) {
            if (this.value == null) {
                this.call.setException(new FailureException(ResponseSource.INTERNAL.withDescription("No value received for unary call"), trailers));
            }

            GrpcCallFuture call = this.call;
            Object result = this.value;
            if (result == null) {
                // A null value is replaced by the NULL_VALUE marker before it is handed to
                // VALUE_UPDATER, and complete runs only when shouldHandle returns true.
                result = BaseFuture.NULL_VALUE;
            }

            if (BaseFuture.VALUE_UPDATER.shouldHandle(call, result)) {
                BaseFuture.complete(call);
            }
        } else {
            this.call.setException(new FailureException(status, trailers));
        }

    }

    @Override
    public final void onResult(T message) {
        // A second message throws an internal-status exception instead of overwriting the first.
        if (this.value != null) {
            throw ResponseSource.INTERNAL.withDescription("More than one value received for unary call").toException();
        } else {
            this.value = message;
        }
    }
}
