/*
 * Reports the core manager's estimated memory usage through a synchronous call, a Single2 and an
 * Observable3. It also offers a periodic stream built from MemoryStatsSubscriber and
 * PeriodicTimerMapper. Each estimate reads the core manager bound to the lifecycle's thread. It
 * falls back to defaultValue when the scope is disposed or no estimate comes back. It also reports
 * the time spent to every registered RunningStats listener. When the scope is live, estimates must
 * be requested on the bound thread.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class MemoryMonitor implements RequestExecutor {
    public final MultiComponentScope scope;
    /**
     * Value to be returned in case memory usage estimation is not available.
     */
    public final Object defaultValue;
    /**
     * Timing listeners; the copy-on-write list allows changes while an estimate is iterating over
     * it.
     */
    public final CopyOnWriteArrayList<RunningStats> listeners;
    public final ElapsedTimeSource clock;
    public final ComponentRegistry scheduler;

    public MemoryMonitor(final MultiComponentScope scope, final Object defaultValue) {
        this.scope = scope;
        this.defaultValue = defaultValue;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = scope.tracker;
        this.scheduler = scope.popup;
    }

    @Override
    public final Observable3<Statistic> awaitCompletion(final long duration, TimeUnit timeUnit) {
        // Each subscription creates the stats source and maps it through a periodic timer with the
        // given duration and unit.
        return Observable3.create(new MemoryStatsSubscriber(this))
                .flatMap(new PeriodicTimerMapper<>(this, duration, timeUnit));
    }

    @Override
    public final Object execute(final Object value) {
        return estimatedMemoryUsage(value);
    }

    @Override
    public final Single2 executeFuture(final Object value) {
        // A disposed scope answers immediately with the default value, and no subscriber is
        // created.
        return this.scope.disposed
                ? Single2.just(this.defaultValue)
                : Single2.create(new LensResultSubscriber<>(this, value));
    }

    @Override
    public final Observable3 executeListenable(final Object value) {
        return executeFuture(value).toObservable();
    }

    public final Object estimatedMemoryUsage(final Object weightClass) {
        // The clock is read only when listeners exist, so calls without listeners skip both reads.
        boolean trackTime = !listeners.isEmpty();
        long startTime = trackTime ? clock.elapsed(TimeUnit.MILLISECONDS) : 0;
            MultiComponentScope scope = this.scope;
            Object estimation = null;
            boolean disposed = scope.disposed;
            final EffectEngine lifecycle = scope.lifecycle;

                // When the scope is disposed, the engine is not touched and estimation stays null,
                // which leads to the default value.
                if (!disposed) {
                    ThreadBinding threadBinding = lifecycle.threads.get();
                    final long currentId;
                    currentId = Thread.currentThread().getId();
                    final long expectedId;
                    expectedId = threadBinding.threadId;
                    // A call from any other thread fails, e.g. thread 12 when the binding expects
                    // 5 throws "Called on a thread with id [12] while expecting id [5]"; the throw
                    // also skips the timing below.
                    if(expectedId != currentId) {
                        String message = "Called on a thread with id [" + currentId + "] while expecting id [" + expectedId + "]";
                        throw new IllegalStateException(message);
                    }
                    final LSCoreManagerWrapper coreManagerWrapper = threadBinding.coreManager;
                    // The manager is attached to the lifecycle before it is queried.
                    EffectEngine.attach(lifecycle, coreManagerWrapper);
                    // The argument must be a UnitValue2 or null, or this cast fails.
                    UnitValue2 unitValue = (UnitValue2) weightClass;
                    estimation = coreManagerWrapper.getMemoryUsageEstimation();
                }

            Object value2 = estimation;
            if(value2 == null) {
                value2 = this.defaultValue;
            }
            if(trackTime) {
                // The elapsed milliseconds, e.g. 105 - 100 = 5, go to every listener, even when
                // the default value was returned.
                long timeSpent = this.clock.elapsed(TimeUnit.MILLISECONDS) - startTime;
                for(RunningStats stats : this.listeners) {
                    stats.add(timeSpent);
                }
            }
            return value2;
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultMemoryMonitor#estimatedMemoryUsage, defaultValue: " + this.defaultValue + ", trace: true]";
    }
}
