/*
 * Zero-argument factory that builds a new Session from the stored factory, data store and executor
 * on every invoke.
 */
package unnamed;

public final class SessionProvider3 extends ArityFunction implements Function0 {
    public final DataStore dependency;
    public final SessionFactory factory;
    public final ComponentRegistry2 executor;

    public SessionProvider3(DataStore dataStore, SessionFactory sessionFactory, ComponentRegistry2 bitmojiExecutorService) {
        super(0);
        this.dependency = dataStore;
        this.factory = sessionFactory;
        this.executor = bitmojiExecutorService;
    }

    @Override
    public final Object invoke() {
        // The argument order differs from the constructor's: factory first, then data store, then
        // executor.
        return new Session(this.factory, this.dependency, this.executor);
    }
}
