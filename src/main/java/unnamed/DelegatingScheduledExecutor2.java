/*
 * Wraps a ScheduledExecutorService and forwards task submission and scheduling to it, but keeps
 * its own shutdown state. shutdown and shutdownNow only set a local flag, and isShutdown reads
 * that flag. The delegate itself is never shut down by this class, so it can be shared by several
 * wrappers. isTerminated still asks the delegate, so it can stay false after shutdown. No method
 * checks the flag before forwarding work.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class DelegatingScheduledExecutor2 implements ScheduledExecutorService {
    public final ScheduledExecutorService delegate;
    /**
     * Set once by shutdown or shutdownNow and never reset.
     */
    public final AtomicBoolean shutdownFlag;

    public DelegatingScheduledExecutor2(ScheduledExecutorService delegate) {
        this.delegate = delegate;
        this.shutdownFlag = new AtomicBoolean();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) {
        // Returns at once without waiting, whatever the timeout.
        return false;
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return this.delegate.invokeAll(tasks);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return this.delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(tasks);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final boolean isShutdown() {
        return this.shutdownFlag.get();
    }

    @Override
    public final boolean isTerminated() {
        // Reflects the delegate, not this wrapper's flag.
        return this.delegate.isTerminated();
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // The scheduling methods are not final, unlike the rest, so subclasses may change how
        // delayed work is sent.
        return this.delegate.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        return this.delegate.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        return this.delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        return this.delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }

    @Override
    public final void shutdown() {
        this.shutdownFlag.set(true);
    }

    @Override
    public final List<Runnable> shutdownNow() {
        this.shutdownFlag.set(true);
        // No task is cancelled or drained, so the list is always empty.
        return Collections.emptyList();
    }

    @Override
    public final Future<?> submit(Runnable task) {
        return this.delegate.submit(task);
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T result) {
        return this.delegate.submit(task, result);
    }

    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        return this.delegate.submit(task);
    }
}
