/*
 * Answers one query against the native core manager, whether it has a complex effect, and returns
 * FALSE once the host scope is disposed. execute and evaluate run the query on the calling thread,
 * which must be the thread that owns the core. executeFuture and executeListenable wrap the same
 * check in a single. awaitCompletion builds a deferred observable that is mapped to elapsed-time
 * statistics. Each synchronous evaluation is timed for the registered RunningStats listeners,
 * using the clock and scheduler taken from the host at construction.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultFilterApplicator implements RequestExecutor {
    public final ComponentRegistry scheduler;
    /**
     * Each listener receives every evaluation's duration in milliseconds. Copy-on-write lets
     * listeners be added or removed while evaluate is iterating over them.
     */
    public final CopyOnWriteArrayList<RunningStats> listeners;
    public final ElapsedTimeSource clock;
    public final MultiComponentScope host;

    public DefaultFilterApplicator(MultiComponentScope host) {
        this.host = host;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = host.tracker;
        this.scheduler = host.popup;
    }

    @Override
    public final Object execute(Object argument) {
        return this.evaluate();
    }

    public final Object evaluate() {
        // With no listeners, the clock is not read at all and start stays 0.
        final var tracking = !this.listeners.isEmpty();
        final var start = tracking ? this.clock.elapsed(TimeUnit.MILLISECONDS) : 0L;
        final var scope = this.host;
        final var disposed = scope.disposed;
        final var session = scope.lifecycle;
        Boolean result;
        // A disposed scope is never queried; result stays null here and becomes FALSE below.
        if (!disposed) {
            final var threadCore = session.threads.get();
            // The core may only be queried from the thread that owns it.
            if (threadCore.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId()
                        + "] while expecting id [" + threadCore.threadId + "]");
            }
            final LSCoreManagerWrapper core = threadCore.coreManager;
            EffectEngine.attach(session, core);
            result = core.hasComplexEffect();
        } else {
            result = null;
        }
        // Turns the disposed case into FALSE, so callers never get null from evaluate.
        if (result == null) {
            result = Boolean.FALSE;
        }

        if (tracking) {
            // Example: start read 1000 ms and end read 1004 ms, so every listener is given 4.
            final long elapsed = this.clock.elapsed(TimeUnit.MILLISECONDS) - start;
            for (RunningStats stats : this.listeners) {
                stats.add(elapsed);
            }
        }

        return result;
    }

    @Override
    public final Observable3<Statistic> awaitCompletion(long duration, TimeUnit unit) {
        var observable = Observable3.defer(new DeferredFilterCheck<>(this)).flatMap(new ElapsedStatisticMapper<>(this, duration, unit));

        return observable;
    }

    @Override
    public final Single2<Boolean> executeFuture(Object argument) {
        Single2 result;
        // Disposal is checked when executeFuture is called, not at subscription, and a disposed
        // scope gets an immediate FALSE without building a callable.
        if (this.host.disposed) {
            result = Single2.just(Boolean.FALSE);
        } else {
            FilterCheckCallable callable = new FilterCheckCallable<>(this);
            result = new SingleSourceFlow<>(callable);
        }

        return result;
    }

    @Override
    public final Observable3 executeListenable(Object argument) {
        // Same check as executeFuture, exposed as an Observable3.
        return this.executeFuture(argument).toObservable();
    }

    @Override
    public final String toString() {
        // defaultValue and trace are fixed literals, so the text is the same for every instance.
        return new StringBuilder("Operation[name: DefaultFilterApplicator#hasAppliedFilter, defaultValue: ").append(false).append(", trace: ").append(false).append(']').toString();
    }
}
