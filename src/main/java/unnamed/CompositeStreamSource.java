/*
 * Supplies an object stream built from itself and a scope that keeps two subscriptions alive. One
 * drains the media session's change stream; the other filters the state holder's stream to
 * StateEvent items, maps them through EventMappers.STATE and feeds the consumer made by the
 * session factory.
 */
package unnamed;

public final class CompositeStreamSource implements ScopedComponentProvider {

    public final SessionSourceFactory sessionHolder;
    public final MediaSession repository;
    public final StreamingStateHolder dataManager;

    public CompositeStreamSource(SessionSourceFactory sessionFactory, MediaSession mediaSessionRepository, StreamingStateHolder stateHolder) {
        this.sessionHolder = sessionFactory;
        this.repository = mediaSessionRepository;
        this.dataManager = stateHolder;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return CtaStreams.streamOf(this);
    }

    @Override
    public final Disposable getScope() {
        // Both subscriptions go into one container, which is returned as the scope's handle.
        Dispatcher2 disposables = new Dispatcher2();
        disposables.add(this.repository.changes().subscribe());
        disposables.add(this
                .dataManager
                .stateStream
                .ofType(StateEvent.class)
                .map(EventMappers.STATE)
                .subscribeWith(sessionHolder.factory.createConsumer()));
        return disposables;
    }
}
