package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Wraps each task in a ContextRunnable or TracedCallable carrying an ItemSink before passing it to
 * the delegate.
 */
public final class ContextScheduledExecutor extends DelegatingScheduledExecutor2 {
    public final ScheduledExecutorService delegate2;
    public final ItemSink context;

    public ContextScheduledExecutor(ScheduledExecutorService connectableObservable, ItemSink executorState) {
        super(connectableObservable);
        this.delegate2 = connectableObservable;
        this.context = executorState;
    }

    @Override
    public final void execute(Runnable command) {
        // After shutdown, execute drops tasks silently; the schedule methods always forward.
        if (this.shutdownFlag.get()) {
            return;
        }
        ItemSink save = this.context;
        // Already wrapped tasks pass unchanged, so wrapping never nests.
        if (!(command instanceof ContextRunnable)) {
            // Keep the context of an already wrapped task
            if (command instanceof WrappedRunnable) {
                Runnable inner = ((WrappedRunnable) command).delegate;
                if (inner instanceof ContextRunnable) {
                    save = ((ContextRunnable) inner).context;
                }
            }
            int traceLevel = TraceConfig.level;
            command = new ContextRunnable(command, save);
        }
        this.delegate2.execute(command);
    }

    @Override
    public final ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        ItemSink save = this.context;
        if (!(command instanceof ContextRunnable)) {
            if (command instanceof WrappedRunnable) {
                Runnable inner = ((WrappedRunnable) command).delegate;
                if (inner instanceof ContextRunnable) {
                    save = ((ContextRunnable) inner).context;
                }
            }
            int traceLevel = TraceConfig.level;
            command = new ContextRunnable(command, save);
        }
        return this.delegate2.schedule(command, delay, unit);
    }

    @Override
    public final <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        ItemSink save = this.context;
        // Callables get no WrappedRunnable check, so an unwrapped one always takes this executor's
        // context.
        if (!(callable instanceof TracedCallable)) {
            int traceLevel = TraceConfig.level;
            callable = new TracedCallable<>(callable, save);
        }
        return this.delegate2.schedule(callable, delay, unit);
    }

    @Override
    public final ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long delay, long period, TimeUnit unit) {
        // Periodic tasks are wrapped once, so every run carries the same captured context.
        ItemSink save = this.context;
        Runnable executorState;
        if (!(command instanceof ContextRunnable)) {
            if (command instanceof WrappedRunnable) {
                Runnable inner = ((WrappedRunnable) command).delegate;
                if (inner instanceof ContextRunnable) {
                    save = ((ContextRunnable) inner).context;
                }
            }
            int traceLevel = TraceConfig.level;
            executorState = new ContextRunnable(command, save);
        } else {
            executorState = command;
        }
        return this.delegate2.scheduleAtFixedRate(executorState, delay, period, unit);
    }

    @Override
    public final ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        // Same wrapping rule as scheduleAtFixedRate.
        ItemSink save = this.context;
        Runnable executorState;
        if (!(command instanceof ContextRunnable)) {
            if (command instanceof WrappedRunnable) {
                Runnable inner = ((WrappedRunnable) command).delegate;
                if (inner instanceof ContextRunnable) {
                    save = ((ContextRunnable) inner).context;
                }
            }
            int traceLevel = TraceConfig.level;
            executorState = new ContextRunnable(command, save);
        } else {
            executorState = command;
        }
        return this.delegate2.scheduleWithFixedDelay(executorState, initialDelay, delay, unit);
    }
}
