package unnamed;

/**
 * Makes the scheduler that an ExecutorScheduler hands its workers to: each worker queues its tasks
 * on the owner's executor and runs them one at a time, in order (QueuedExecutor).
 */
public final class DelegateSchedulerSupplier extends ArityFunction<Scheduler> implements Function0<Scheduler> {
    public final ExecutorScheduler owner;

    public DelegateSchedulerSupplier(ExecutorScheduler owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Scheduler invoke() {
        final ExecutorScheduler scheduler = this.owner;
        return new Scheduler() {
            @Override
            public Subscriber createWorker() {
                return new QueuedExecutor(scheduler.executor);
            }
        };
    }
}
