package unnamed;

/**
 * A task that carries the ItemSink it was handed with: while it runs, that sink is the last one in
 * this thread's task queue ({@link TaskQueueHolder}), as {@link TracedCallable} does for callables.
 */
public final class ContextRunnable implements Runnable {
    public final Runnable delegate;
    public final ItemSink context;

    public ContextRunnable(Runnable delegate, ItemSink context) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            TaskQueueHolder.enqueue(this.context);
            this.delegate.run();
        } finally {
            TaskQueueHolder.clearQueue();
        }
    }
}
