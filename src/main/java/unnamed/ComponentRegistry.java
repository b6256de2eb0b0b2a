package unnamed;

public final class ComponentRegistry {
    public final ItemSink context;
    public final LazyValue lazyFirst;
    public final LazyValue lazySecond;
    public final LazyValue lazyRenderer;
    public final ItemSink config;
    public final CameraExecutors options;
    public final LazyValue lazyTracker;
    public final LazyValue lazyStore;
    public final LazyValue lazyCache;
    public final LazyValue lazyClock;
    public final LazyValue lazyLogger;
    public final LazyValue lazyScheduler;

    /**
     * Construction only wraps the factories. Each service is built on first access through its
     * getter and reused afterwards.
     */
    public ComponentRegistry(ItemSink context, CameraExecutors configuration) {
        this.context = context;
        // The null array argument only selects a ServiceFactory constructor overload; the array
        // itself is never created.
        this.lazyFirst = Lazies.newLazy(new ServiceFactory(this, (byte[]) null));
        Lazies.newLazy(new ServiceFactory(this));
        Lazies.newLazy(new ServiceFactory(this, (int[]) null));
        Lazies.newLazy(new ServiceFactory(this, (char[]) null));
        Lazies.newLazy(new ServiceFactory(this, (boolean[]) null));
        this.lazySecond = Lazies.newLazy(MainHandlerProvider.INSTANCE);
        this.lazyRenderer = Lazies.newLazy(new ServiceFactory(this, (short[]) null));
        // config refers to the same object as context.
        this.config = context;
        this.options = configuration;
        this.lazyTracker = Lazies.newLazy(new ServiceFactory(this, (boolean[][]) null));
        this.lazyStore = Lazies.newLazy(new ServiceFactory(this, (float[]) null));
        this.lazyCache = Lazies.newLazy(new ServiceFactory(this, (byte[][]) null));
        this.lazyClock = Lazies.newLazy(new ServiceFactory(this, (short[][]) null));
        this.lazyLogger = Lazies.newLazy(new ServiceFactory(this, (char[][]) null));
        this.lazyScheduler = Lazies.newLazy(new ServiceFactory(this, (int[][]) null));
    }

    /**
     * Getters cast to concrete types, so a factory producing another type fails with
     * ClassCastException on first access.
     */
    public final Scheduler2 getRenderer() {
        return (LooperScheduler) this.lazyRenderer.getValue();
    }

    public final ExecutorHandle getCache() {
        return (DispatchExecutor) this.lazyCache.getValue();
    }

    public final StoreAccess getStore() {
        return (BackingStore) this.lazyStore.getValue();
    }

    public final ExecutorHandle getClock() {
        return (DispatchExecutor) this.lazyClock.getValue();
    }

    public final ExecutorHandle getScheduler() {
        return (DispatchExecutor) this.lazyScheduler.getValue();
    }

    public final ExecutorHandle getTracker() {
        return (DispatchExecutor) this.lazyTracker.getValue();
    }
}
