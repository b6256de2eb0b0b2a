/*
 * Executes tasks for a component scope. emit runs a task synchronously and checks the scope's
 * bound thread; executeFuture and executeListenable wrap the same task in a deferred source, or
 * return an already-finished unit result once the scope is disposed. Listeners in the
 * copy-on-write list receive elapsed milliseconds for tasks dropped because the scope is disposed.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class EmitterChain implements RequestExecutor {
    public final MultiComponentScope owner;
    public final EmitterHost emitter;
    public final CopyOnWriteArrayList<RunningStats> listeners;
    public final ElapsedTimeSource clock;
    public final ComponentRegistry scheduler;

    public EmitterChain(MultiComponentScope lockScope, EmitterHost lock) {
        this.owner = lockScope;
        this.emitter = lock;
        this.listeners = new CopyOnWriteArrayList<>();
        // Clock and scheduler are copied from the scope once, so later reassignment of those scope
        // fields is not seen here.
        this.clock = lockScope.tracker;
        this.scheduler = lockScope.popup;
    }

    @Override
    public final Observable3<Statistic> awaitCompletion(long timeout, TimeUnit unit) {
        return Observable3.create(new EmitterStatsSource<>(this)).flatMap(new TimeoutMapper<>(this, timeout, unit));
    }

    @Override
    public final Object execute(Object task) {
        this.emit(task);
        return UnitValue2.INSTANCE;
    }

    @Override
    public final Single2 executeFuture(Object task) {
        // A disposed scope short-circuits to a completed unit result without building a task
        // source.
        return this.owner.disposed ? Single2.just(UnitValue2.INSTANCE) : new SingleSourceFlow<>(new EmitterTaskSource<>(this, task));
    }

    @Override
    public final Observable3 executeListenable(Object task) {
        return this.executeFuture(task).toObservable();
    }

    public final void emit(Object task) {
        boolean hasListeners = !this.listeners.isEmpty();
        // The clock is read only when a listener exists; with no listeners, the start time stays 0
        // and no time is measured.
        long startTimeMillis = hasListeners ? this.clock.elapsed(TimeUnit.MILLISECONDS) : 0L;
        MultiComponentScope owner = this.owner;
        if (owner.disposed) {
            if (hasListeners) {
                // Elapsed time covers only the span from entry to the disposed check, and each
                // listener gets the same value. Iteration runs over the list's snapshot, so
                // listeners added meanwhile are skipped.
                long elapsed = this.clock.elapsed(TimeUnit.MILLISECONDS) - startTimeMillis;
                Iterator<RunningStats> iterator = this.listeners.iterator();

                while (iterator.hasNext()) {
                    iterator.next().add(elapsed);
                }
            }

            return;
        }

        EffectEngine engine = owner.lifecycle;
        ThreadBinding binding = engine.threads.get();
        long expected = binding.threadId;
        // The caller must be on the thread recorded in the engine's current ThreadBinding. Any
        // other thread fails here with IllegalStateException naming both ids, before anything is
        // attached.
        if (expected != Thread.currentThread().getId()) {
            throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId() + "] while expecting id [" + expected + "]");
        }

        EffectEngine.attach(engine, binding.coreManager);
        // The task must be a TypedPair whose first element is an Effect and whose second is a
        // Disposable; otherwise the casts throw ClassCastException.
        TypedPair pair = (TypedPair) task;
        Effect effect = (Effect) pair.first;
        Disposable disposable = (Disposable) pair.second;
        this.emitter.host.subscriber.onSubscribe(disposable);
        throw null;
    }

    @Override
    public final String toString() {
        return UnitValue2.INSTANCE + ", trace: false]";
    }
}
