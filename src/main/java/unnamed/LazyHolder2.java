/*
 * Lazily builds, at most once, a close-button controller and the two objects it depends on, using
 * double-checked locking per field. Each cache starts as its own LazyToken; a getter locks that
 * token, re-reads the field, and builds and stores the real object only if the token is still
 * there. The controller needs the state holder from getState and a component registry for the
 * close button events, so both are built first. getScope subscribes to the controller source,
 * which triggers construction.
 */
package unnamed;

public final class LazyHolder2 implements ScopedComponentProvider {
    public SessionHost host;
    public Observable3<ConfigProvider> source;
    public volatile Object stateCache;
    public volatile Object resultCache;
    public volatile Object closeCache;

    @Override
    public final Observable3<Object> getObjectSource() {
        Object result = this.resultCache;
        // The unlocked read is the fast path; once the field holds the controller no lock is
        // taken.
        if (result instanceof LazyToken) {
            synchronized (result) {
                Object current = this.resultCache;
                // Re-checked under the lock because another thread may have built and stored the
                // value meanwhile.
                if (current instanceof LazyToken) {
                    Observable3 events = this.source;
                    StateHolder state = this.getState();
                    Object close = this.closeCache;
                    if (close instanceof LazyToken) {
                        synchronized (close) {
                            Object currentClose = this.closeCache;
                            if (currentClose instanceof LazyToken) {
                                TimedWaiter options = ((LensSessionState) this.host).getOptions();
                                // The registry listens to the lens event source named
                                // FullscreenCloseButton and uses the options' executors.
                                ItemSink resource = ((LensSessionState) this.host).getLensEvents().forName("FullscreenCloseButton");
                                ComponentRegistry registry = new ComponentRegistry(resource, options.executors);
                                DoubleCheck.checkReentrant(this.closeCache, registry);
                                this.closeCache = registry;
                                currentClose = registry;
                            }

                            close = currentClose;
                        }
                    }

                    CloseButtonController controller = new CloseButtonController(events, state, (ComponentRegistry) close);
                    DoubleCheck.checkReentrant(this.resultCache, controller);
                    this.resultCache = controller;
                    current = controller;
                }

                result = current;
            }
        }

        return ObservableUtils.just((CloseButtonController) result);
    }

    public final StateHolder getState() {
        Object state = this.stateCache;
        if (state instanceof LazyToken) {
            synchronized (state) {
                Object current = this.stateCache;
                if (current instanceof LazyToken) {
                    AnalyticsHandler config = ((CameraComponent2) ((LensSessionState) this.host).sessionHolder).environment();
                    StateHolder holder = new StateHolder(config);
                    DoubleCheck.checkReentrant(this.stateCache, holder);
                    this.stateCache = holder;
                    current = holder;
                }

                state = current;
            }
        }

        return (StateHolder) state;
    }

    @Override
    public final Disposable getScope() {
        return this.getObjectSource().subscribe();
    }

    /**
     * With this constructor the caches stay null, so no getter takes its build branch.
     */
    public LazyHolder2() {
    }

    public LazyHolder2(SessionHost host, Observable3<ConfigProvider> source) {
        // Separate tokens per field mean each lazy value is locked independently.
        this.stateCache = new LazyToken();
        this.resultCache = new LazyToken();
        this.closeCache = new LazyToken();
        this.host = host;
        this.source = source;
    }
}
