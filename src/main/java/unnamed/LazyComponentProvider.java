/*
 * Builds a LoadingOverlayComponentImpl lazily on the first getObjectSource call and reuses it
 * afterwards. Three volatile caches start as LazyToken placeholders. The component in cachedC
 * needs the ComponentRegistry in cachedB and the LensRepository in cachedA, so building C builds B
 * and then A while C's lock is held. The parent is cast to CameraComponent2 for the camera scope,
 * trace factory and request handler.
 */
package unnamed;

public final class LazyComponentProvider implements ScopedComponentProvider {

    public Observable3 providerA;
    public ComponentDependencies parent;
    public ItemMapper2 providerB;
    public Observable3 providerC;

    /**
     * Each cache holds a LazyToken until it is replaced by the built object; volatile lets the
     * unlocked first read see a value published by another thread.
     */
    public volatile Object cachedA;
    public volatile Object cachedB;
    public volatile Object cachedC;

    public LazyComponentProvider() {
    }

    public LazyComponentProvider(ComponentDependencies parent, Observable3<LoadingOverlayObserver> providerC, ItemMapper2 providerB, Observable3<FileRef> providerA) {
        // Each cache gets its own LazyToken, since each token is also the monitor that guards its
        // cache.
        this.cachedA = new LazyToken();
        this.cachedB = new LazyToken();
        this.cachedC = new LazyToken();
        this.providerA = providerA;
        this.parent = parent;
        this.providerB = providerB;
        this.providerC = providerC;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final Observable3<Object> getObjectSource() {
        // Double-checked creation: the field is read without a lock, then the token that was seen
        // is locked and the field is read again. Only one thread builds the value, and later calls
        // skip locking.
        Object cachedCField = this.cachedC;

        if (cachedCField instanceof LazyToken) {
            synchronized (cachedCField) {
                Object currentC = this.cachedC;
                if (currentC instanceof LazyToken) {
                    Observable3 providerCValue = this.providerC;
                    Object cachedBField = this.cachedB;
                    if (cachedBField instanceof LazyToken) {
                        synchronized (cachedBField) {
                            Object currentB = this.cachedB;
                            if (currentB instanceof LazyToken) {
                                TimedWaiter scope =
                                        ((CameraComponent2) this.parent).getCameraScope();
                                ItemSink sink =
                                        ((CameraComponent2) this.parent).traceFactory().forName("LoadingOverlayComponent");
                                // The registry gets a trace sink named LoadingOverlayComponent and
                                // the executors of the camera scope.
                                ComponentRegistry createdRegistry = new
                                        ComponentRegistry(sink, scope.executors);
                                DoubleCheck.checkReentrant(this.cachedB, createdRegistry);
                                this.cachedB = createdRegistry;
                                currentB = createdRegistry;
                            }
                            cachedBField = currentB;
                        }
                    }
                    ComponentRegistry registry =
                            (ComponentRegistry) cachedBField;
                    Object cachedAField = this.cachedA;

                    if (cachedAField instanceof LazyToken) {
                        synchronized (cachedAField) {
                            Object currentA = this.cachedA;
                            if (currentA instanceof LazyToken) {
                                Observable3 providerAValue = this.providerA;
                                TagListSource cameraEvents = ((CameraComponent2) this.parent).getRequestHandler();
                                ItemMapper2 mapper =
                                        this.providerB;
                                // The repository combines providerA, the parent's request handler
                                // and the mapper held in providerB.
                                LensRepository createdRepository = new LensRepository(providerAValue, cameraEvents, mapper);
                                DoubleCheck.checkReentrant(this.cachedA, createdRepository);
                                this.cachedA = createdRepository;
                                currentA = createdRepository;
                            }
                            cachedAField = currentA;
                        }
                    }

                    LensRepository repository = (LensRepository) cachedAField;
                    // Built from providerC, the repository and the registry, then stored so that
                    // later calls return it at once.
                    LoadingOverlayComponentImpl createdComponent = new LoadingOverlayComponentImpl(providerCValue, repository, registry);
                    DoubleCheck.checkReentrant(this.cachedC, createdComponent);
                    this.cachedC = createdComponent;
                    currentC = createdComponent;
                }
                cachedCField = currentC;
            }
        }

        // Either the freshly built component or the one stored by an earlier call.
        LoadingOverlayComponentImpl component = (LoadingOverlayComponentImpl) ((LoadingOverlayComponentApi) cachedCField);
        return CtaStreams.of(component);
    }

    @Override
    public final Disposable getScope() {
        // Each call subscribes to the source again and returns that subscription's Disposable.
        return this.getObjectSource().subscribe();
    }
}
