/*
 * Builds a PollingSubscriptionFactory lazily on the first getObjectSource call and reuses it
 * afterwards. The three volatile fields start as LazyToken placeholders, and each token serves as
 * the lock for its own field. Building providerC takes its lock, builds providerA, reads the
 * parent's update stream, and then builds providerB. The parent is cast to DefaultLensesComponent
 * for every dependency.
 */
package unnamed;

public final class LazyPersistenceProvider implements ScopedComponentProvider {

    public volatile Object providerA;
    public volatile Object providerB;
    public volatile Object providerC;

    public Marker2 parent;

    public LazyPersistenceProvider() {
    }

    public LazyPersistenceProvider(Marker2 parent) {
        // One LazyToken per field, since each token is also the monitor for that field.
        this.providerA = new LazyToken();
        this.providerB = new LazyToken();
        this.providerC = new LazyToken();
        this.parent = parent;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Observable3<Object> getObjectSource() {
        Object providerCField = this.providerC;
        if (providerCField instanceof LazyToken) {
            // Reading again under the lock means a thread that waited here uses the value another
            // thread built, instead of building a second one.
            synchronized (providerCField) {

                Object currentC = this.providerC;
                if (currentC instanceof LazyToken) {
                    Object providerAField = this.providerA;
                    if (providerAField instanceof LazyToken) {
                        synchronized (providerAField) {

                            Object currentA = this.providerA;
                            if (currentA instanceof LazyToken) {
                                LensPreferences preferences =
                                        ((DefaultLensesComponent) this.parent).getPersistenceSource();
                                // The persistence source goes through Preconditions3.checkNotNull,
                                // with the message for a non-nullable component method, before it
                                // is wrapped.
                                Preconditions3.checkNotNull(preferences, "Cannot return null from a non-@Nullable component method");
                                ObservableHolder createdHolder = new ObservableHolder(preferences);
                                DoubleCheck.checkReentrant(this.providerA, createdHolder);
                                this.providerA = createdHolder;
                                currentA = createdHolder;
                            }

                            providerAField = currentA;
                        }
                    }

                    ObservableHolder holder = (ObservableHolder) providerAField;
                    // Requested from the parent only while providerC is being built.
                    Observable3 repositoryView =
                            ((DefaultLensesComponent) this.parent).getRwyUpdates();
                    Preconditions3.checkNotNull(repositoryView, "Cannot return null from a non-@Nullable component method");
                    Object providerBField = this.providerB;

                    if (providerBField instanceof LazyToken) {
                        synchronized (providerBField) {
                            Object currentB = this.providerB;

                            if (currentB instanceof LazyToken) {
                                TimedWaiter coreConfig =
                                        ((DefaultLensesComponent) this.parent).getStatsSource();
                                ItemSink sink =
                                        ((DefaultLensesComponent) this.parent).getAttributionFactory().forName("PersistenceComponent");
                                // The registry gets a sink named PersistenceComponent and the
                                // executors of the parent's stats source.
                                ComponentRegistry createdRegistry =
                                        new ComponentRegistry(sink, coreConfig.executors);
                                DoubleCheck.checkReentrant(this.providerB, createdRegistry);
                                this.providerB = createdRegistry;
                                currentB = createdRegistry;
                            }

                            providerBField = currentB;
                        }
                    }

                    ComponentRegistry registry = (ComponentRegistry) providerBField;
                    // Stored in providerC, so later calls see a non-token value and skip every
                    // lock.
                    PollingSubscriptionFactory createdFactory = new PollingSubscriptionFactory(repositoryView, holder, registry);
                    DoubleCheck.checkReentrant(this.providerC, createdFactory);
                    this.providerC = createdFactory;
                    currentC = createdFactory;
                }

                providerCField = currentC;
            }
        }

        // Either the freshly built factory or the one from an earlier call, passed to
        // CtaStreams.of.
        PollingSubscriptionFactory factory = (PollingSubscriptionFactory) (PersistenceComponentApi) providerCField;
        return CtaStreams.of(factory);

    }

    @Override
    public final Disposable getScope() {
        // Each call makes a new subscription to the source.
        return this.getObjectSource().subscribe();
    }
}
