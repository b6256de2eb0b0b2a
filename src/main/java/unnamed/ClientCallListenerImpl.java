/*
 * Receives stream callbacks for a client call and hands each one to the call's executor as a task,
 * so the work runs there and not on the reporting thread. start queues a prefetch only for some
 * call types. onScheduled can rewrite a cancellation that happened at or after an expired deadline
 * before passing it on, and onCancelled routes through that same path.
 */
package unnamed;

public final class ClientCallListenerImpl implements TaskCallbacks {
    public ResponseSource status;
    public final ClientCallImpl call;
    public final ResultHandler responseListener;

    public ClientCallListenerImpl(ClientCallImpl clientCallImpl, ResultHandler listener) {
        this.call = clientCallImpl;
        this.responseListener = listener;
    }

    /**
     * Stores the status on the listener and passes the same value to the call's stream in one
     * step.
     */
    public static void setStatus(ClientCallListenerImpl clientCallListenerImpl, ResponseSource responseSource) {
        clientCallListenerImpl.status = responseSource;
        clientCallListenerImpl.call.stream.onSurfaceChanged(responseSource);
    }

    @Override
    public final void start() {
        MethodType type = this.call.method.type;
        // UNARY and SERVER_STREAMING calls queue nothing at start; every other method type gets a
        // PrefetchTask.
        if (type != MethodType.UNARY && type != MethodType.SERVER_STREAMING) {
            TracerHolder.INSTANCE.getClass();
            PerfTrace.link();
            try {
                this.call.callExecutor.execute(new PrefetchTask(this));
            } catch (Throwable e) {
                TracerHolder.INSTANCE.getClass();
                throw e;
            }
        }
    }

    @Override
    public final void onCompleted(Headers headers) {
        TracerHolder.INSTANCE.getClass();
        PerfTrace.link();
        try {
            this.call.callExecutor.execute(new HeaderReadTask(this, headers));
        } finally {
            TracerHolder.INSTANCE.getClass();
        }
    }

    @Override
    public final void onScheduled(ResponseSource responseSource, RpcProgress progress, Headers headers) {
        TracerHolder.INSTANCE.getClass();
        try {
            ClientCallImpl clientCall = this.call;
            CallDeadline deadline = clientCall.callOptions.deadline;
            clientCall.context.getClass();
            if (deadline == null) {
                deadline = null;
            }
            // A CANCELLED status becomes DEADLINE_EXCEEDED only when a deadline exists and has
            // expired. The stream fills a key-value list that is appended to the description, and
            // the headers are replaced with an empty set.
            if (responseSource.code == StatusCode.CANCELLED && deadline != null && deadline.isExpired()) {
                KeyValueList details = new KeyValueList();
                this.call.stream.onEffectChanged(details);
                responseSource = ResponseSource.DEADLINE_EXCEEDED.withDescription("ClientCall was cancelled at or after deadline. " + details);
                headers = new Headers();
            }
            PerfTrace.link();
            // The connection task receives the status and headers as possibly rewritten above.
            this.call.callExecutor.execute(new ConnectionTask(this, responseSource, headers));
        } finally {
            TracerHolder.INSTANCE.getClass();
        }
    }

    @Override
    public final void onCancelled(ResponseSource responseSource, Headers headers) {
        // Cancellation reuses the scheduling path with PROCESSED progress, so it gets the same
        // deadline rewrite.
        onScheduled(responseSource, RpcProgress.PROCESSED, headers);
    }

    @Override
    public final void attach(ConsumableStream consumableStream) {
        TracerHolder.INSTANCE.getClass();
        PerfTrace.link();
        try {
            this.call.callExecutor.execute(new AttachRunnable(this, consumableStream));
        } finally {
            TracerHolder.INSTANCE.getClass();
        }
    }
}
