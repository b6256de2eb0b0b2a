/*
 * Holds a group of lazily built values for a component graph. Each value comes from a
 * SchedulerSupplier bound to this registry, except lazySecond, which comes from
 * MainHandlerProvider.INSTANCE. The SchedulerSupplier overloads differ only in the type of the
 * null array passed, so that type picks the supplier. Each getter calls get() on its LazyValue and
 * casts the result to the concrete type the caller expects.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;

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
    public final LazyValue lazyDefault;

    public ComponentRegistry(ItemSink context, CameraExecutors configuration) {
        this.context = context;
        // The null array argument only selects a SchedulerSupplier constructor overload; the array
        // itself is never created.
        this.lazyFirst = Lazies.newLazy(new SchedulerSupplier(this, (byte[]) null));
        this.lazyDefault = Lazies.newLazy(new SchedulerSupplier(this));
        Lazies.newLazy(new SchedulerSupplier(this, (int[]) null));
        Lazies.newLazy(new SchedulerSupplier(this, (char[]) null));
        Lazies.newLazy(new SchedulerSupplier(this, (boolean[]) null));
        this.lazySecond = Lazies.newLazy(MainHandlerProvider.INSTANCE);
        this.lazyRenderer = Lazies.newLazy(new SchedulerSupplier(this, (short[]) null));
        // config and context hold the same ItemSink.
        this.config = context;
        this.options = configuration;
        this.lazyTracker = Lazies.newLazy(new SchedulerSupplier(this, (boolean[][]) null));
        this.lazyStore = Lazies.newLazy(new SchedulerSupplier(this, (float[]) null));
        this.lazyCache = Lazies.newLazy(new SchedulerSupplier(this, (byte[][]) null));
        this.lazyClock = Lazies.newLazy(new SchedulerSupplier(this, (short[][]) null));
        this.lazyLogger = Lazies.newLazy(new SchedulerSupplier(this, (char[][]) null));
        this.lazyScheduler = Lazies.newLazy(new SchedulerSupplier(this, (int[][]) null));
    }

    public final Scheduler getRenderer() {
        // If the supplier yields another type, the cast throws ClassCastException; the other
        // getters share this rule.
        return (HandlerExecutor) this.lazyRenderer.get();
    }

    public final Scheduler getCache() {
        return (ExecutorScheduler) this.lazyCache.get();
    }

    public final ScheduledExecutorService getStore() {
        // Returns the ContextScheduledExecutor exposed as a plain ScheduledExecutorService.
        return (ContextScheduledExecutor) this.lazyStore.get();
    }

    public final Scheduler getClock() {
        return (ExecutorScheduler) this.lazyClock.get();
    }

    public final Scheduler getScheduler() {
        return (ExecutorScheduler) this.lazyScheduler.get();
    }

    /** The scheduler over the first executor, built on first call. */
    public final Scheduler build() {
        return (ExecutorScheduler) this.lazyDefault.get();
    }

    public final Scheduler getTracker() {
        return (ExecutorScheduler) this.lazyTracker.get();
    }

    /** Fires when the registry's scope closes: nothing closes a registry, so it never fires. */
    public final Observable3<Object> closeSignal() {
        return EmptyStreams.NEVER;
    }
}
