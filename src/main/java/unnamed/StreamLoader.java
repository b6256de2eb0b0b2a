/*
 * Builds a pending call's stream from its method, headers and options while the call's context is
 * attached. The stream is installed under the call's lock unless one is already present, and
 * queued calls are then drained after the lock is released.
 */
package unnamed;

public final class StreamLoader implements Runnable {
    public final PendingStreamCall owner;
    public final StreamFactory request;

    public StreamLoader(PendingStreamCall owner, StreamFactory request) {
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final void run() {
        PendingStreamCall call = this.owner;
        StreamFactory factory = this.request;
        ScopedContext previous = call.context.attach();
        RenderEventListener factoryStream;
        try {
            CallArguments arguments = call.callArguments;
            factoryStream = factory.newStream(arguments.method, arguments.headers, arguments.options);
        } finally {
            // Done in finally so the previous context is restored even if newStream throws.
            call.context.detach(previous);
        }
        synchronized (call) {
            if (call.stream != null) {
                return;
            }
            Checks.checkNotNull(factoryStream, "stream");
            call.setStream(factoryStream);
        }
        call.drainPendingCalls();
    }
}
