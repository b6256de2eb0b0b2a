package unnamed;

/**
 * One lens-core session scope. It owns the disposables of the session and disposes them all, once,
 * when the scope is disposed; one added after that is disposed at once. Listeners of the lens core
 * wait on the scope's effect engine and are handed the core manager the next time it is attached.
 */
public final class MultiComponentScope implements Disposable {
    public final ElapsedTimeSource tracker;
    public final ComponentRegistry popup;
    public final EffectEngine lifecycle;
    public final Lazy lensProvider;
    private final Lazy eventComponent;
    public final DisposableBag disposables = new DisposableBag();
    public volatile boolean disposed;

    public MultiComponentScope(ComponentFactory5 factory, ElapsedTimeSource clock, ComponentRegistry registry, boolean verbose) {
        this.tracker = clock;
        this.popup = registry;
        this.lifecycle = factory.create(EffectEngine.class, this);
        this.lensProvider = Lazies.newLazy(new TypedResourceResolver(this, factory, (byte[]) null));
        this.eventComponent = Lazies.newLazy(new TypedResourceResolver(this, factory, (float[][][]) null));
    }

    /** The session's lenses processor, made once: its event source gives the lenses' states. */
    public final ListenerFactory getEventComponent() {
        return (ListenerFactory) this.eventComponent.getValue();
    }

    /**
     * Hands the listener the core manager unless the scope is disposed; disposing the result takes
     * the listener off the engine if it is still waiting.
     */
    public static Disposable subscribeUnlessDisposed(MultiComponentScope scope, Converter listener) {
        if (scope.disposed) {
            return EmptyDisposable2.INSTANCE;
        }
        scope.lifecycle.listeners.add(listener);
        return ActionFactory.create(new ListenerRegistration(scope.lifecycle, listener));
    }

    /**
     * Once the lens core is attached to the scope, hands the sink the work's result, unless the sink
     * was disposed by then; the sink holds the subscription.
     */
    public static void emitOnCore(MultiComponentScope scope, Sink sink, java.util.function.Supplier<Object> work) {
        if (sink.isDisposed()) {
            return;
        }
        Converter<Object, Object> onCore = core -> {
            if (!sink.isDisposed()) {
                sink.onSuccess(work.get());
            }
            return UnitValue2.INSTANCE;
        };
        DisposableHelper.attach(sink, subscribeUnlessDisposed(scope, onCore));
    }

    public final Disposable subscribeToLensCore(Converter listener) {
        return subscribeUnlessDisposed(this, listener);
    }

    /** Subscribes the listener and leaves its subscription to the scope. */
    public final void subscribeAndTrack(Converter listener) {
        addDisposable(subscribeToLensCore(listener));
    }

    public final void addDisposable(Disposable disposable) {
        this.disposables.add(disposable);
    }

    @Override
    public final void dispose() {
        synchronized (this) {
            if (this.disposed) {
                return;
            }
            this.disposed = true;
        }
        this.disposables.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }
}
