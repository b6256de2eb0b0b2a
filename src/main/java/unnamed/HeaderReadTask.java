/*
 * Delivers response headers to the call's response listener as a task bound to the call's context.
 * Headers are passed on only while the call has no status yet. If the listener throws, the call
 * gets a CANCELLED status that carries the throwable and the description "Failed to read headers".
 */
package unnamed;

public final class HeaderReadTask extends TrackedTask {
    public final ClientCallListenerImpl owner;
    public final Headers listener;

    public HeaderReadTask(ClientCallListenerImpl owner, Headers listener) {
        super(owner.call.context);
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        Tracer guard = TracerHolder.INSTANCE;
        guard.getClass();
        guard.getClass();
        try {
            ClientCallListenerImpl impl = owner;
            if (impl.status == null) {
                try {
                    impl.responseListener.onHeaders(listener);
                } catch (Throwable e) {
                    ClientCallListenerImpl failed = owner;
                    ResponseSource status = ResponseSource.CANCELLED.withCause(e);
                    String str = "Failed to read headers";
                    status = status.withDescription(str);
                    ClientCallListenerImpl.setStatus(failed, status);
                }
            }
        } finally {
            TracerHolder.INSTANCE.getClass();
        }
    }
}
