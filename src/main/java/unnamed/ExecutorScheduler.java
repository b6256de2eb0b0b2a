/*
 * Scheduler holding an ExecutorService whose workers come from a delegate scheduler. The delegate
 * is held in a Lazy built from a DelegateSchedulerSupplier given this instance.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class ExecutorScheduler extends Scheduler {
    public final ExecutorService executor;
    public final Lazy delegate;

    public ExecutorScheduler(ExecutorService executorService) {
        this.executor = executorService;
        this.delegate = Lazies.newLazy(new DelegateSchedulerSupplier(this));
    }

    @Override
    public final Subscriber createWorker() {
        return ((Scheduler) this.delegate.get()).createWorker();
    }
}
