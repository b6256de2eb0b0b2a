package unnamed;

/**
 * How the component's scheduled executor is made: a supplied executor that is used as is, or, when
 * there is none, a pool of threadCount threads (at least 1) whose threads are named threadName.
 */
public final class ExecutorConfig {
    public final ListeningExecutor executor;
    public final int threadCount;
    public final String threadName;

    public ExecutorConfig(ListeningExecutor executor, int threadCount, String threadName) {
        this.executor = executor;
        this.threadCount = threadCount;
        this.threadName = threadName;
    }
}
