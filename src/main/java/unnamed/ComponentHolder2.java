/*
 * Holds the inputs for a scoped component and builds its debug registry, callback source and
 * capture bundle on first use. The nine-argument constructor gives each lazy field its own
 * LazyToken. A getter builds only while its field still holds that token: it locks on the token,
 * checks again, and stores the result in the volatile field. getCaptureComponent also builds the
 * debug registry and the callback source, so one call may build all three. getObjectSource and
 * getScope use lensSource and do not touch the lazy fields.
 */
package unnamed;

public final class ComponentHolder2 implements ScopedComponentProvider {

    public volatile Object lazyCameraComponent;
    public volatile Object lazyCallbacks;
    public volatile Object lazyEvents;
    public volatile Object lazyDebugComponent;
    public volatile Object lazyLogger;

    public Observable3 eventSource;
    public Boolean enabled;
    public ComponentScope settings;
    public Observable3 doubleSource;
    public TagListSource tagListSource;
    public ItemMapper itemMapper;

    public Observable3 statusSource;
    public ElapsedTimeSource elapsedTimeSource;

    public Observable3 lensSource;

    public ComponentHolder2() {
    }

    /**
     * Only this constructor seeds the lazy fields with LazyToken objects. After the no-arg
     * constructor they stay null, and the getters then skip building and return null.
     */
    public ComponentHolder2(ComponentScope settings, Observable3 doubleSource, TagListSource tagListSource, ItemMapper itemMapper, Observable3 eventSource, Observable3 statusSource, ElapsedTimeSource elapsedTimeSource, Boolean enabled, Observable3 lensSource) {
        this.lazyEvents = new LazyToken();
        this.lazyDebugComponent = new LazyToken();
        this.lazyLogger = new LazyToken();
        this.lazyCallbacks = new LazyToken();
        this.lazyCameraComponent = new LazyToken();
        this.eventSource = eventSource;
        this.statusSource = statusSource;
        this.enabled = enabled;
        this.settings = settings;
        this.doubleSource = doubleSource;
        this.tagListSource = tagListSource;
        this.lensSource = lensSource;
        this.itemMapper = itemMapper;
        this.elapsedTimeSource = elapsedTimeSource;
    }

    @Override
    public final Observable3<Object> getObjectSource() {
        return this.lensSource.map(new LensStreamFactory<>(this));
    }

    @Override
    public final Disposable getScope() {
        // Each call builds a new stream through getObjectSource and subscribes to it once,
        // returning the Disposable from that subscribe.
        return getObjectSource().subscribe();
    }

    // Double-checked lazy initialization of the debug component.
    public final ComponentRegistry getDebugComponent() {
        Object obj = this.lazyDebugComponent;
        if (obj instanceof LazyToken) {
            // The lock is the token object itself, so only threads racing for this one field
            // contend. The re-read below catches a value stored while this thread waited.
            synchronized (obj) {
                Object y = this.lazyDebugComponent;
                if (y instanceof LazyToken) {
                    // settings must be a CameraComponent2 here, or this cast throws
                    // ClassCastException.
                    TimedWaiter cameraScope = ((CameraComponent2) this.settings).getCameraScope();
                    ItemSink debugSink = ((CameraComponent2) this.settings).traceFactory().forName("DebugComponent");
                    y = new ComponentRegistry(debugSink, cameraScope.executors);
                    DoubleCheck.set(this.lazyDebugComponent, y);
                    this.lazyDebugComponent = y;
                }
                obj = y;
            }
        }
        return (ComponentRegistry) obj;
    }

    // Double-checked lazy initialization of the capture component and its callbacks.
    public final ServiceBundle getCaptureComponent() {
        Object obj = this.lazyCameraComponent;
        if (obj instanceof LazyToken) {
            synchronized (obj) {
                Object y = this.lazyCameraComponent;
                if (y instanceof LazyToken) {
                    Observable3<Host> hostEvents = ((CameraComponent2) this.settings).getCameraEvents();
                    Observable3<Double> doubles = this.doubleSource;
                    // This takes the debug token's lock while the capture token's lock is held,
                    // and the callbacks lock follows, so the nesting order is capture, debug,
                    // callbacks.
                    ComponentRegistry componentRegistry = getDebugComponent();
                    Object callbacks = this.lazyCallbacks;
                    // The callback source is built inline with the same token, lock and recheck
                    // steps, combining tagListSource with lensSource, and is then cast to
                    // TagListSource for the bundle.
                    if (callbacks instanceof LazyToken) {
                        synchronized (callbacks) {
                            Object currentCallbacks = this.lazyCallbacks;
                            if (currentCallbacks instanceof LazyToken) {
                                TagListSource tagSource = this.tagListSource;
                                Observable3 source = this.lensSource;
                                CombinedSource combinedSource = new CombinedSource(tagSource, source);
                                DoubleCheck.set(this.lazyCallbacks, combinedSource);
                                this.lazyCallbacks = combinedSource;
                                currentCallbacks = combinedSource;
                            }
                            callbacks = currentCallbacks;
                        }
                    }
                    y = new ServiceBundle(hostEvents, doubles, componentRegistry, (TagListSource) callbacks, this.itemMapper, this.elapsedTimeSource);
                    DoubleCheck.set(this.lazyCameraComponent, y);
                    this.lazyCameraComponent = y;
                }
                obj = y;
            }
        }
        return (ServiceBundle) obj;
    }
}
