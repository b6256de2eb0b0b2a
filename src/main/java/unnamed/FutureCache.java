/*
 * Holds futures by string key; all map work is queued on one sequential executor, so clearing,
 * cancelling and scheduling tasks run one at a time in submission order. The constructor queues
 * the registry reset before anything else.
 */
package unnamed;

import java.util.Map;

public final class FutureCache {
    public Map<String, ListenableFuture2<String>> futures;
    public final ListeningExecutor executor;

    public FutureCache(ListeningExecutor executor) {
        this.executor = ExecutorHelper.newSequentialExecutor(executor);
        this.executor.execute(TracePropagation.propagateRunnable(new ClearRegistryTask(this)));
    }

    public final void cancelFuture(String string) {
        executor.execute(TracePropagation.propagateRunnable(new CancelTask(this, string)));
    }

    public final ListenableFuture2<String> submitDelayed(long l, String string) {
        return CloseableFactory.submitAsync(new ScheduleTask(this, string, l), executor);
    }
}
