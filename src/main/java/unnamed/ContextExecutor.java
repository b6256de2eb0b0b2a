package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Hands each task to the delegate wrapped in a ContextRunnable carrying an ItemSink, as
 * ContextScheduledExecutor does for scheduled executors. Shutdown goes to the delegate.
 */
public final class ContextExecutor extends AbstractExecutorService {
    public final ExecutorService delegate;
    public final ItemSink context;

    public ContextExecutor(ExecutorService delegate, ItemSink context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final void execute(Runnable command) {
        // Already wrapped tasks keep the context they carry.
        if (!(command instanceof ContextRunnable)) {
            command = new ContextRunnable(command, this.context);
        }
        this.delegate.execute(command);
    }

    @Override
    public final void shutdown() {
        this.delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return this.delegate.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, unit);
    }
}
