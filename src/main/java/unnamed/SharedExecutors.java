package unnamed;

import java.util.concurrent.ExecutorService;

/** The plain executors that ExecutorFactory shares among their users. */
public final class SharedExecutors {
    /** Runs callbacks (SslExecutorManager's callbackExecutor): the app's cached pool, made and shut down by ExecutorFactory2. */
    public static final ExecutorFactory.SharedResource<ExecutorService> CALLBACK = new ExecutorFactory.SharedResource<ExecutorService>() {
        private final Holder2 pool = new ExecutorFactory2();

        @Override
        public ExecutorService create() {
            return (ExecutorService) pool.get();
        }

        @Override
        public void close(ExecutorService instance) {
            pool.set(instance);
        }
    };

    private SharedExecutors() {
    }
}
