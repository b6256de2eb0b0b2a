package unnamed;

/**
 * The scheduler that times the delayed tasks of executors that can't schedule themselves: each
 * delay waits on a thread of its own, which ends once the task has been handed on.
 */
public final class FallbackScheduler {
    public static final Scheduler INSTANCE =
            new NewThreadScheduler(NewThreadScheduler.SHARED_THREAD_FACTORY);

    private FallbackScheduler() {}
}
