/*
 * On each get, takes a session from the provider and reads its streaming state. It returns a new
 * CompositeStreamSource built from this factory, that session and that state. Nothing is cached
 * between calls.
 */
package unnamed;

public final class SessionSourceFactory implements ValueSupplier3 {
    public final SessionOwner factory;
    public final ValueSupplier3<LensSession> sessionProvider;

    public SessionSourceFactory(SessionOwner factory, ValueSupplier3<LensSession> sessionProvider) {
        this.factory = factory;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public final Object get() {
        LensSession session = this.sessionProvider.get();
        StreamingStateHolder streamingState = session.getStreamingState();
        return new CompositeStreamSource(this, session, streamingState);
    }
}
