/*
 * Request executor that installs a device motion tracker, produced by motionTracker, into the
 * effect engine's core. It does this only while the controller is not disposed, and only on the
 * engine's bound thread. It then returns the unit value. The synchronous execute method does this
 * directly, while executeFuture hands this session and the argument to a LensSource2 inside a
 * single. When RunningStats listeners are registered, the elapsed milliseconds of each run are
 * added to every listener.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class MotionTrackingSession implements RequestExecutor {

    public final MultiComponentScope controller;
    public final Function0 motionTracker;
    public final CopyOnWriteArrayList<RunningStats> listeners = new CopyOnWriteArrayList<>();
    public final ElapsedTimeSource clock;
    public final ComponentRegistry timeSource;

    public MotionTrackingSession(
            MultiComponentScope controller,
            Function0 motionTracker) {
        this.controller = controller;
        this.motionTracker = motionTracker;
        this.clock = controller.tracker;
        this.timeSource = controller.popup;
    }

    @Override
    public final Observable3<Statistic> awaitCompletion(long timeout, TimeUnit unit) {
        return Observable3.defer(new StatsCallable<>(this)).flatMap(new StatsTimeoutMapper<>(this, timeout, unit));
    }

    public final Object applyMotionTracker(Object obj) {
        // With no listeners registered, timing is skipped and the clock is read only when a
        // statistic will be recorded.
        boolean tracking = !listeners.isEmpty();
        long startTime = tracking ? clock.elapsed(TimeUnit.MILLISECONDS) : 0L;
        if (!controller.disposed) {
            EffectEngine lifecycle = controller.lifecycle;

            ThreadBinding binding = lifecycle.threads.get();
            long threadId = Thread.currentThread().getId();
            long requiredThreadId = binding.threadId;
            // The core manager may be used only from the thread the engine recorded; a call from
            // any other thread throws before the core is attached or changed.
            if (threadId != requiredThreadId) {
                throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId() + "] while expecting id [" + binding.threadId + "]");
            }
            LSCoreManagerWrapper befcCore = binding.coreManager;
            EffectEngine.attach(lifecycle, befcCore);

            final UnitValue2 input = (UnitValue2) obj;
            befcCore.setDeviceMotionTracker(motionTracker.invoke());
        }

        UnitValue2 entry = UnitValue2.INSTANCE;
        if (entry == null) {
            entry = UnitValue2.INSTANCE;
        }
        if (tracking) {
            // The duration covers the whole call, including the disposed check; for example, clock
            // readings of 100 and 104 ms add 4 to each listener.
            long duration = clock.elapsed(TimeUnit.MILLISECONDS) - startTime;

            for (RunningStats listener : listeners) {
                listener.add(duration);
            }
        }
        return entry;
    }

    @Override
    public final Single2 executeFuture(Object obj) {
        if (!controller.disposed) {
            final LensSource2 op = new LensSource2<>(this, obj);

            return new SingleSourceFlow<>(op);
        }
        // A disposed controller short-circuits to a single of the unit value, without building the
        // deferred work.
        return Single2.just(UnitValue2.INSTANCE);
    }

    @Override
    public final Observable3 executeListenable(Object obj) {
        return executeFuture(obj).toObservable();
    }

    @Override
    public final Object execute(Object obj) {
        return applyMotionTracker(obj);
    }

    @Override
    public final String toString() {
        return "" + UnitValue2.INSTANCE + ", trace: false]";
    }
}
