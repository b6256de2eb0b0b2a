/*
 * Lazily builds a CombinedStreamProvider from the dependencies stream and two cached helpers. One
 * is a LazyDeps made from the camera component's events, request handler and upcoming-message
 * flag. The other is a ComponentRegistry made from a trace channel named UpcomingMessage and the
 * camera scope's executors. Each of the three volatile cache fields starts as a LazyToken and is
 * replaced once with its built object; getObjectSource returns a stream over the provider, and
 * getScope subscribes to it.
 */
package unnamed;

public final class LazyDependencies implements ScopedComponentProvider {
    public ParentComponent provider;
    public volatile Object upcomingMessageCache;
    public volatile Object lazyValue;
    public volatile Object upcomingMessageSourceCache;
    public Observable3 dependencies;

    /**
     * Subscribes to the object source and returns that subscription as the Disposable scope.
     */
    @Override
    public final Disposable getScope() {
        return getObjectSource().subscribe();
    }

    /**
     * Leaves every field null, so getObjectSource finds no LazyToken, builds nothing and passes
     * null to CtaStreams.streamOf.
     */
    public LazyDependencies() {
    }

    public LazyDependencies(ParentComponent provider, Observable3<SourceListener> dependencies) {
        super();
        this.upcomingMessageCache = new LazyToken();
        this.lazyValue = new LazyToken();
        this.upcomingMessageSourceCache = new LazyToken();
        this.dependencies = dependencies;
        this.provider = provider;
    }

    /**
     * Double-checked initialization: the volatile read lets later calls skip locking once a built
     * object is stored. The lock is the token itself, so the recheck inside it sees whether
     * another thread finished first. The outer lock is held while the two inner caches are filled
     * the same way, which fixes the build order as LazyDeps, then ComponentRegistry, then the
     * combined provider.
     */
    @Override
    public final Observable3<Object> getObjectSource() {
        Object value = this.lazyValue;
        if (value instanceof LazyToken) {
            synchronized (value) {
                Object current = this.lazyValue;
                if (current instanceof LazyToken) {
                    Observable3 dependencies = this.dependencies;
                    Object messageCache = this.upcomingMessageCache;
                    if (messageCache instanceof LazyToken) {
                        synchronized (messageCache) {
                            Object currentMessage = this.upcomingMessageCache;
                            if (currentMessage instanceof LazyToken) {
                                // provider is cast to CameraComponent2, so it must be that type or
                                // a ClassCastException is thrown.
                                Observable3<Host> hostObservable3 = ((CameraComponent2) this.provider).getCameraEvents();
                                TagListSource cameraEvents = ((CameraComponent2) this.provider).getRequestHandler();
                                Bridge bridge = ((CameraComponent2) this.provider).getFeatureFlags();
                                LazyDeps created = new LazyDeps(hostObservable3, cameraEvents,
                                        ViewModelResolver.resolveViewModel(bridge).booleanFlag(FlagKey.UPCOMING_MESSAGE_ENABLED));
                                DoubleCheck.checkReentrant(this.upcomingMessageCache, created);
                                this.upcomingMessageCache = created;
                                currentMessage = created;
                            }
                            messageCache = currentMessage;
                        }
                    }

                    LazyDeps supplier = (LazyDeps) messageCache;
                    Object sourceCache = this.upcomingMessageSourceCache;
                    if (sourceCache instanceof LazyToken) {
                        synchronized (sourceCache) {
                            Object currentSource = this.upcomingMessageSourceCache;
                            if (currentSource instanceof LazyToken) {
                                TimedWaiter timedWaiter = ((CameraComponent2) this.provider).getCameraScope();
                                ItemSink channel = ((CameraComponent2) this.provider).traceFactory().forName("UpcomingMessage");
                                ComponentRegistry created = new ComponentRegistry(channel, timedWaiter.executors);
                                DoubleCheck.checkReentrant(this.upcomingMessageSourceCache, created);
                                this.upcomingMessageSourceCache = created;
                                currentSource = created;
                            }
                            sourceCache = currentSource;
                        }
                    }

                    ComponentRegistry supplier1 = (ComponentRegistry) sourceCache;
                    CombinedStreamProvider combined = new CombinedStreamProvider(dependencies, supplier, supplier1);
                    DoubleCheck.checkReentrant(this.lazyValue, combined);
                    this.lazyValue = combined;
                    current = combined;
                }
                value = current;
            }
        }

        return CtaStreams.streamOf((CombinedStreamProvider) value);
    }
}
