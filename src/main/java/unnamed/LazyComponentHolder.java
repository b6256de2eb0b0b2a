/*
 * Builds a LensButtonStream once, on demand, together with the pieces it needs, and caches each in
 * a volatile field. Every cache starts as its own LazyToken, which doubles as the lock. A getter
 * reads the field, locks the token, rereads, then builds and stores the object, so later calls
 * skip locking. getObjectSource builds the component provider, the CTA source and the tooltip
 * registry while holding the controller's lock, then passes the cached stream through
 * CtaStreams.wrap. getScope subscribes to that result.
 */
package unnamed;

/**
 * Lazily builds the lens button stream and the objects it depends on.
 */
public final class LazyComponentHolder implements ScopedComponentProvider {

    /**
     * Must be a LensButtonProvider whose parentComponent is a CameraComponent2, or the casts below
     * throw ClassCastException.
     */
    public ComponentSource component;

    public Observable3 requestFactorySource;

    public Observable3 rectangleSource;

    // Caches

    public volatile Object cachedController;

    public volatile Object cachedCtaSource;

    public volatile Object cachedComponentProvider;

    public volatile Object cachedTooltip;

    /**
     * Leaves every cache null. The getters build only when a field holds a LazyToken, so the
     * fields must be assigned before use.
     */
    public LazyComponentHolder() {
    }

    public LazyComponentHolder(ComponentSource component,
                               Observable3<LensRequestFactory> requestFactorySource,
                               Observable3<Rectangle> rectangleSource) {
        this.cachedComponentProvider = new LazyToken();
        this.cachedCtaSource = new LazyToken();
        this.cachedTooltip = new LazyToken();
        this.cachedController = new LazyToken();
        this.requestFactorySource = requestFactorySource;
        this.component = component;
        this.rectangleSource = rectangleSource;
    }

    @Override
    public Observable3<Object> getObjectSource() {
        Object controller = this.cachedController;
        if (controller instanceof LazyToken) {
            // Locks the token object read from the field; the reread inside the block picks up an
            // instance that another thread finished building first.
            synchronized (controller) {
                Object currentController = this.cachedController;
                if (currentController instanceof LazyToken) {
                    final Observable3 requestFactorySource = this.requestFactorySource;
                    final LazyComponentProvider2 componentProvider = getComponentProvider();
                    Object ctaSource = this.cachedCtaSource;
                    if (ctaSource instanceof LazyToken) {
                        synchronized (ctaSource) {
                            Object currentCtaSource = this.cachedCtaSource;
                            if (currentCtaSource instanceof LazyToken) {
                                // The CTA source combines the parent camera component's lifecycle
                                // states with the rectangle source through Transformers.combine.
                                final Observable3<CollectionsEvents> collectionsEvents =
                                        ((CameraComponent2) ((LensButtonProvider)
                                                this.component).parentComponent).lifecycleStates();
                                final Observable3 rectangleSource = this.rectangleSource;
                                currentCtaSource = Transformers.combine(
                                        new SourceTransformer(collectionsEvents),
                                        new DelegatingSource<>(rectangleSource));
                                // Before the store, the field's current value and the new instance
                                // go to DoubleCheck.reentrantCheck; the same step guards each
                                // cache below.
                                DoubleCheck.reentrantCheck(this.cachedCtaSource, currentCtaSource);
                                this.cachedCtaSource = currentCtaSource;
                            }
                            ctaSource = currentCtaSource;
                        }
                    }
                    final CtaSource lensCtaSource = (CtaSource) ctaSource;
                    Object tooltip = this.cachedTooltip;
                    if (tooltip instanceof LazyToken) {
                        synchronized (tooltip) {
                            Object currentTooltip = this.cachedTooltip;
                            if (currentTooltip instanceof LazyToken) {
                                final TimedWaiter timedWaiter = ((CameraComponent2) ((LensButtonProvider)
                                        this.component).parentComponent).getCameraScope();
                                // The tooltip registry uses a trace entry named LensButtonTooltip
                                // and the executors of the camera scope's TimedWaiter.
                                final ItemSink apiClient = ((CameraComponent2) ((LensButtonProvider)
                                        this.component).parentComponent).traceFactory()
                                        .forName("LensButtonTooltip");
                                final ComponentRegistry tooltipRegistry =
                                        new ComponentRegistry(apiClient, timedWaiter.executors);
                                DoubleCheck.reentrantCheck(this.cachedTooltip, tooltipRegistry);
                                this.cachedTooltip = tooltipRegistry;
                                currentTooltip = tooltipRegistry;
                            }
                            tooltip = currentTooltip;
                        }
                    }
                    final ComponentRegistry tooltipLensSource = (ComponentRegistry) tooltip;
                    currentController = new LensButtonStream(requestFactorySource, componentProvider,
                            lensCtaSource, tooltipLensSource, null);
                    DoubleCheck.reentrantCheck(this.cachedController, currentController);
                    this.cachedController = currentController;
                }
                controller = currentController;
            }
        }
        // The stream is built once per holder, but every call passes it through CtaStreams.wrap
        // again.
        final LensButtonStream stream = (LensButtonStream) controller;
        return CtaStreams.wrap(stream);
    }

    @Override
    public Disposable getScope() {
        // Each call subscribes again to getObjectSource's result and hands that subscription to
        // the caller.
        Disposable scope = this.getObjectSource().subscribe();
        return scope;
    }

    public LazyComponentProvider2 getComponentProvider() {
        Object componentProvider = this.cachedComponentProvider;
        if (componentProvider instanceof LazyToken) {
            synchronized (componentProvider) {
                Object currentProvider = this.cachedComponentProvider;
                if (currentProvider instanceof LazyToken) {
                    // Built once with a null argument, then shared by every caller, including
                    // getObjectSource.
                    currentProvider = new LazyComponentProvider2(null);
                    DoubleCheck.reentrantCheck(this.cachedComponentProvider, currentProvider);
                    this.cachedComponentProvider = currentProvider;
                }
                componentProvider = currentProvider;
            }
        }
        return (LazyComponentProvider2) componentProvider;
    }

}
