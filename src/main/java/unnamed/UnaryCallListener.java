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
    public final void onStart(Headers headers) {
    }

    @Override
    public final void onClose(ResponseSource status, Headers trailers) {
        if (status.isOk()) {
            if (this.value == null) {
                this.call.setException(new FailureException(ResponseSource.INTERNAL.withDescription("No value received for unary call"), trailers));
            }

            GrpcCallFuture call = this.call;
            Object result = this.value;
            if (result == null) {
                result = FutureState.NULL_VALUE;
            }

            if (FutureState.HELPER.compareAndSetValue(call, result)) {
                FutureState.complete(call);
            }
        } else {
            this.call.setException(new FailureException(status, trailers));
        }

    }

    @Override
    public final void onMessage(Object message) {
        if (this.value != null) {
            throw ResponseSource.INTERNAL.withDescription("More than one value received for unary call").toException();
        } else {
            this.value = message;
        }
    }
}
