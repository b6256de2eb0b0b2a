/*
 * Runs a delegate Callable with a trace pushed onto TaskQueueHolder, then clears that queue
 * afterwards.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class TracedCallable<V> implements Callable<V> {
    public final Callable<V> delegate;
    public final ItemSink trace;

    public TracedCallable(Callable<V> callable, ItemSink trace) {
        this.delegate = callable;
        this.trace = trace;
    }

    @Override
    public final V call() throws Exception {
        try {
            TaskQueueHolder.enqueue(this.trace);
            return this.delegate.call();
        } finally {
            // Runs in finally, so the queue is cleared even when the delegate throws.
            TaskQueueHolder.clearQueue();
        }
    }
}
