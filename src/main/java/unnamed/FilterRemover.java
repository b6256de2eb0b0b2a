/*
 * execute runs removeFilter directly. executeFuture and executeListenable wrap the same request in
 * a FilterOperation single, or return the unit value at once when the manager is already disposed.
 * removeFilter must run on the thread bound to the effect engine. It removes the effect from both
 * the core manager and filterHolder's applied list, and it always returns UnitValue2.INSTANCE.
 * awaitCompletion defers a FilterSource over this object and flat-maps it through an
 * IntervalTimerMapper using the given timeout.
 */
package unnamed;

import com.looksery.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Removes an applied filter by id on the effect engine's thread and reports the latency to listeners.
 */
public final class FilterRemover implements RequestExecutor {

    public final MultiComponentScope manager;

    public final FilterHolder filterHolder;

    /**
     * Receives each call's latency in milliseconds. Copy-on-write iteration lets listeners be
     * added or removed while removeFilter loops over them, and an empty list turns timing off.
     */
    public final CopyOnWriteArrayList<RunningStats> listeners = new CopyOnWriteArrayList<>();

    public final ElapsedTimeSource clock;

    public final ComponentRegistry config;

    public FilterRemover(
            final MultiComponentScope manager,
            final FilterHolder filterHolder,
            final byte[] marker) {
        this.manager = manager;
        this.filterHolder = filterHolder;
        // The clock and config come from the manager once, at construction, and are not refreshed.
        this.clock = manager.tracker;
        this.config = manager.popup;
    }

    @Override
    public final Observable3<Statistic> awaitCompletion(final long timeout, final TimeUnit unit) {
        return Observable3.defer(new FilterSource<>(this))
                .flatMap(new IntervalTimerMapper<>(this, timeout, unit));
    }

    public final Object removeFilter(final Object filterId) {
        // The clock is read only when some listener will receive the latency.
        boolean trace = !listeners.isEmpty();
        long startTimeMs;

        if (trace) {
            startTimeMs = clock.elapsed(TimeUnit.MILLISECONDS);
        } else {
            startTimeMs = 0;
        }

        UnitValue2 result = UnitValue2.INSTANCE;

        // If the manager is disposed, the call does no work but still returns UnitValue2.INSTANCE
        // and still reports latency to listeners.
        if (!manager.disposed) {
            final EffectEngine effectEngine = manager.lifecycle;
            final ThreadBinding initBinding = effectEngine.threads.get();
            // The core manager may only be touched from the thread recorded in the engine's
            // binding. Any other thread gets an IllegalStateException naming both thread ids.
            if (initBinding.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(
                        "Called on a thread with id ["
                                + Thread.currentThread().getId()
                                + "] while expecting id ["
                                + initBinding.threadId
                                + "]");
            }
            final LSCoreManagerWrapper coreManager = initBinding.coreManager;
            EffectEngine.attach(effectEngine, coreManager);
            final ActionId actionId = (ActionId) filterId;
            // Remove current filter if any
            if (coreManager.hasComplexEffect()) {
                String filter = actionId.id;
                String message = "Removing applied filter by id: " + actionId;

                FilterUtils.removeAppliedEffect(filterHolder.appliedFilters, filter);
                coreManager.removeAppliedComplexEffectById(filter);
                // EmptyTag is emitted only when this removal leaves no complex effect applied at
                // all.
                if (!coreManager.hasComplexEffect()) {
                    filterHolder.appliedFilters.events.emit(EmptyTag.INSTANCE);
                }

            } else {
                String message = "Ignoring request to remove filter by id [" + actionId + "] as none is applied";
            }
        }

        if (trace) {
            long latency = clock.elapsed(TimeUnit.MILLISECONDS) - startTimeMs;
            for (RunningStats l : listeners) {
                l.add(latency);
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultFilterApplicator#removeAppliedFilterById, defaultValue: " + UnitValue2.INSTANCE + ", trace: true]";
    }

    @Override
    public final Object execute(final Object o) {
        return removeFilter(o);
    }

    @Override
    public final Single2 executeFuture(final Object o) {
        Single2 result;
        // The disposed check happens here, when the single is built. The other path defers the
        // work to a FilterOperation holding this remover and the argument.
        if (manager.disposed) {
            result = Single2.just(UnitValue2.INSTANCE);
        } else {
            FilterOperation p = new FilterOperation<>(this, o);
            result = new SingleSourceFlow<>(p);
        }
        return result;
    }

    @Override
    public final Observable3 executeListenable(final Object o) {
        return executeFuture(o).toObservable();
    }
}
