package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The plain executors that ExecutorFactory shares among their users. */
public final class SharedExecutors {
    /** Runs callbacks (SslExecutorManager's callbackExecutor): a cached pool of daemon threads. */
    public static final ExecutorFactory.SharedResource<ExecutorService> CALLBACK = new ExecutorFactory.SharedResource<ExecutorService>() {
        @Override
        public ExecutorService create() {
            return Executors.newCachedThreadPool(new NamedThreadFactory("shared-callback"));
        }

        @Override
        public void close(ExecutorService instance) {
            instance.shutdown();
        }
    };

    private SharedExecutors() {
    }
}
