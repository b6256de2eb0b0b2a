/*
 * Carries out the usePlatformTrackingExtension operation on a tracker owned by a
 * MultiComponentScope, either directly or wrapped as streams. The direct path checks that it runs
 * on the thread bound to the owner's EffectEngine, stores the message as the tracker's
 * platformTrackingExtension and returns DebugEvent.INSTANCE. When the owner is disposed it skips
 * that work. When listeners are registered, the call is timed with the owner's clock and each
 * listener receives the elapsed milliseconds.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class TrackingOperation implements RequestExecutor {


    public final MultiComponentScope owner;
    public final DefaultTracker tracker;
    /**
     * Iteration over this copy-on-write list works on a snapshot, so changes during the timing
     * loop do not disturb it.
     */
    public final CopyOnWriteArrayList<RunningStats> listeners;
    public final ElapsedTimeSource clock;
    public final ComponentRegistry timeSource;

    public TrackingOperation(MultiComponentScope owner, DefaultTracker tracker) {
        this.owner = owner;
        this.tracker = tracker;
        this.listeners = new CopyOnWriteArrayList<>();
        // Clock and time source are read from the owner once, at construction.
        this.clock = owner.tracker;
        this.timeSource = owner.popup;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Operation[name: ");
        builder.append("DefaultTracker#usePlatformTrackingExtension");
        builder.append(", defaultValue: ");
        builder.append(DebugEvent.INSTANCE);
        builder.append(", trace: ");
        builder.append(false);
        builder.append("]");
        return builder.toString();
    }

    @Override
    public Object execute(Object message) {
        return this.usePlatformTrackingExtension(message);
    }

    @Override
    public Observable2 toCompletable(Object message) {
        Observable2 result;
        // A disposed owner yields DebugEvent.INSTANCE at once; otherwise the message is wrapped in
        // a SingleDeferred inside a SingleSourceFlow.
        if (owner.disposed) {
            result = Observable2.just(DebugEvent.INSTANCE);
        } else {
            SingleDeferred deferred = new SingleDeferred(this, message);
            result = new SingleSourceFlow(deferred);
        }

        return result;
    }

    @Override
    public Observable3 createFlowable(Object message) {
        return this.toCompletable(message).toObservable();
    }

    @Override
    public Observable3<Statistic> awaitCompletion(long timeout, TimeUnit unit) {
        SubscriptionAdapter adapter = new SubscriptionAdapter(this);
        // Creates a stream from a SubscriptionAdapter over this operation, then flat-maps it
        // through a TimeoutOperator with the given timeout.
        return Observable3.create(adapter).flatMap(new TimeoutOperator(this, timeout, unit));
    }

    public Object usePlatformTrackingExtension(Object message) {
        // Timing runs only when a listener exists, so otherwise the clock is never read.
        boolean timed = !this.listeners.isEmpty();
        long start = 0;
        if (timed) {
            start = this.clock.elapsed(TimeUnit.MILLISECONDS);
        }

        Object result;
        // With a disposed owner the work is skipped, and the null result is replaced with
        // DebugEvent.INSTANCE below.
        if (owner.disposed) {
            result = null;
        } else {
            EffectEngine engine = owner.lifecycle;
            ThreadBinding binding = engine.threads.get();
            // The call must come from the thread recorded in the engine's current binding; any
            // other thread gets an IllegalStateException naming both ids.
            if (binding.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId()
                        + "] while expecting id [" + binding.threadId + "]");
            }
            // Attaches the binding's core manager to the engine before the tracker is changed.
            EffectEngine.attach(engine, binding.coreManager);
            PlatformTrackingExtension extension = (PlatformTrackingExtension) message;
            StringBuilder logMessage = new StringBuilder();
            logMessage.append(tracker);
            logMessage.append(" usePlatformTrackingExtension ");
            logMessage.append(extension);
            DefaultTracker.ensureActive(this.tracker);
            this.tracker.platformTrackingExtension = extension;
            result = DebugEvent.INSTANCE;
        }

        DebugEvent event = (DebugEvent) result;
        // Replaces the null from the disposed branch, so both branches return DebugEvent.INSTANCE.
        if (event == null) {
            event = DebugEvent.INSTANCE;
        }

        if (timed) {
            // Elapsed time is the difference in clock milliseconds; a start of 1500 and a reading
            // of 1512 gives 12 to every listener.
            long elapsed = this.clock.elapsed(TimeUnit.MILLISECONDS) - start;

            for (RunningStats listener : this.listeners) {
                listener.add(elapsed);
            }
        }

        return event;
    }

}
