/*
 * Runs an operation against a MultiComponentScope and reports how long each run took to the
 * registered RunningStats. execute() runs it at once. executeFuture() defers it into a Single2
 * unless the scope is already disposed, and executeListenable() wraps that Single2 as an
 * Observable3. The clock and the registry are taken from the scope at construction.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class OfflineMotionTracker implements RequestExecutor {
    /**
     * Copy-on-write, so listeners can be added while a timing loop iterates over a snapshot.
     */
    public final CopyOnWriteArrayList<RunningStats> listeners;
    public final ElapsedTimeSource clock;
    public final ComponentRegistry scheduler;
    public final MultiComponentScope tracker;

    public OfflineMotionTracker(MultiComponentScope multiComponentScope) {
        this.tracker = multiComponentScope;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = multiComponentScope.tracker;
        this.scheduler = multiComponentScope.popup;
    }

    @Override
    public final Observable3<Statistic> awaitCompletion(long j, TimeUnit timeUnit) {
        return Observable3.create(new ListenerHub2<>(this)).flatMap(new TimedAwait<>(this, j, timeUnit));
    }

    @Override
    public final Object execute(Object obj) {
        this.notifyListeners(obj);
        return UnitValue2.INSTANCE;
    }

    @Override
    public final Single2 executeFuture(Object obj) {
        if (this.tracker.disposed) {
            // With a disposed scope this completes at once with the unit value and never builds a
            // deferred subscriber.
            return Single2.of(UnitValue2.INSTANCE);
        }
        DeferredSubscriber2 subscriber = new DeferredSubscriber2<>(this, obj);
        return new SingleSourceFlow<>(subscriber);
    }

    @Override
    public final Observable3 executeListenable(Object obj) {
        return this.executeFuture(obj).toObservable();
    }

    public final void notifyListeners(Object obj) {
        boolean hasListeners = !this.listeners.isEmpty();
        // The clock is read only when some listener will receive the timing.
        long start = hasListeners ? this.clock.elapsed(TimeUnit.MILLISECONDS) : 0L;
        MultiComponentScope multiComponentScope = this.tracker;
        boolean disposed = multiComponentScope.disposed;
        EffectEngine effectEngine = multiComponentScope.lifecycle;
        if (!disposed) {
            // Only the bound thread may run the operation.
            ThreadBinding threadBinding = effectEngine.threads.get();
            if (threadBinding.threadId == Thread.currentThread().getId()) {
                EffectEngine.attach(effectEngine, threadBinding.coreManager);
                OperationRequest request = (OperationRequest) obj;
                throw null;
            }
            throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId()
                    + "] while expecting id [" + threadBinding.threadId + "]");
        }
        // Reached only when the scope was already disposed, since the other path ends by throwing.
        // For example, a start at 100 ms and an end at 130 ms adds 30 to every listener.
        if (hasListeners) {
            long elapsed = this.clock.elapsed(TimeUnit.MILLISECONDS) - start;
            for (RunningStats listener : this.listeners) {
                listener.add(elapsed);
            }
        }
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultTracker#enableOfflineMotion, defaultValue: " + UnitValue2.INSTANCE + ", trace: false]";
    }
}
