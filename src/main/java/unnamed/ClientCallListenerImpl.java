package unnamed;

public final class ClientCallListenerImpl implements EventCallback {
    public ResponseSource status;
    public final ClientCallImpl call;
    public final ResultHandler responseListener;

    public ClientCallListenerImpl(ClientCallImpl clientCallImpl, ResultHandler listener) {
        this.call = clientCallImpl;
        this.responseListener = listener;
    }

    public static void setStatus(ClientCallListenerImpl clientCallListenerImpl, ResponseSource responseSource) {
        clientCallListenerImpl.status = responseSource;
        clientCallListenerImpl.call.stream.cancel(responseSource);
    }

    @Override
    public final void start() {
        MethodType type = this.call.method.type;
        if (type != MethodType.UNARY && type != MethodType.SERVER_STREAMING) {
            PerfTrace.IMPL.getClass();
            PerfTrace.link();
            try {
                this.call.callExecutor.execute(new StartRunnable(this));
            } catch (Throwable e) {
                PerfTrace.IMPL.getClass();
                throw e;
            }
        }
    }

    @Override
    public final void onCompleted(Headers headers) {
        PerfTrace.IMPL.getClass();
        PerfTrace.link();
        try {
            this.call.callExecutor.execute(new CompletedRunnable(this, headers));
        } finally {
            PerfTrace.IMPL.getClass();
        }
    }

    @Override
    public final void onCancelled(ResponseSource responseSource, RpcProgress progress, Headers headers) {
        PerfTrace.IMPL.getClass();
        try {
            ClientCallImpl clientCall = this.call;
            CallDeadline deadline = clientCall.callOptions.deadline;
            clientCall.context.getClass();
            if (deadline == null) {
                deadline = null;
            }
            if (responseSource.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
                TimeoutDetails details = new TimeoutDetails();
                this.call.stream.appendTimeoutDetails(details);
                responseSource = ResponseSource.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + details);
                headers = new Headers();
            }
            PerfTrace.link();
            this.call.callExecutor.execute(new CancelledRunnable(this, responseSource, headers));
        } finally {
            PerfTrace.IMPL.getClass();
        }
    }

    @Override
    public final void onScheduled(ResponseSource responseSource, Headers headers) {
        onCancelled(responseSource, RpcProgress.PROCESSED, headers);
    }

    @Override
    public final void attach(ConsumableStream consumableStream) {
        PerfTrace.IMPL.getClass();
        PerfTrace.link();
        try {
            this.call.callExecutor.execute(new AttachRunnable(this, consumableStream));
        } finally {
            PerfTrace.IMPL.getClass();
        }
    }
}
