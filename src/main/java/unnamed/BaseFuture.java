/*
 * Holds one result that is set at most once. value stays null while the future is pending, then
 * holds the result, NULL_VALUE for a null result, or a FailureHolder. Threads in get() push Waiter
 * nodes onto waiters and park. complete() swaps in Waiter.TOMBSTONE and Link.EMPTY as end markers,
 * unparks the queued threads and runs the listeners that br queued. Later callers see those
 * markers and neither wait nor queue, so no step takes a lock.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.locks.LockSupport;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * A future that is completed once by swapping its value in through the atomic helper
 * (VALUE_UPDATER); get() queues the calling thread as a Waiter and parks it until complete()
 * releases the queue, then runs the listeners in the order they were added. A failure or a
 * cancellation is held as a FailureHolder.
 */
public abstract class BaseFuture<V> implements ListenableFuture2<V> {
    /**
     * Marks a null result, because value being null means the future is still pending.
     */
    public static final Object NULL_VALUE = new Object();
    public static final EventDispatcher2 VALUE_UPDATER;

    static {
        // If making the UnsafeAtomicHelper throws anything at all, ReferenceFieldUpdater is used
        // instead; VALUE_UPDATER is set once for the class.
        EventDispatcher2 helper;
        try {
            helper = new UnsafeAtomicHelper();
        } catch (Throwable unsafeUnavailable) {
            helper = new ReferenceFieldUpdater();
        }
        VALUE_UPDATER = helper;
    }

    public volatile Object value;
    public volatile Link listeners;
    public volatile Waiter waiters;

    /** Releases every queued waiter once the value is in, then runs the listeners. */
    public static void complete(BaseFuture<?> future) {
        Waiter head;
        // Takes the whole waiter stack by putting TOMBSTONE in its place, and retries while
        // another thread changes the head; after this, await sees TOMBSTONE and does not queue.
        do {
            head = future.waiters;
        } while (!VALUE_UPDATER.shouldRetry(future, head, Waiter.TOMBSTONE));
        for (Waiter waiter = head; waiter != null; waiter = waiter.next) {
            Thread thread = waiter.thread;
            // A node whose thread is null belongs to a waiter that already left await by timeout
            // or interrupt, so it is skipped.
            if (thread != null) {
                VALUE_UPDATER.dispatchThread(waiter, null);
                LockSupport.unpark(thread);
            }
        }
        Link link;
        do {
            link = future.listeners;
        } while (!VALUE_UPDATER.shouldAccept(future, link, Link.EMPTY));
        // The listener stack is newest first, so it is reversed to run in the order br added them:
        // A, B, C are stacked as C, B, A and run as A, B, C.
        Link reversed = null;
        while (link != null && link != Link.EMPTY) {
            Link next = link.next;
            link.next = reversed;
            reversed = link;
            link = next;
        }
        for (; reversed != null; reversed = reversed.next) {
            executeListener(reversed.runnable, reversed.executor);
        }
    }

    /** Runs the listener on the executor once the value is in, at once if it already is. */
    @Override
    public void br(Runnable listener, Executor executor) {
        if (listener == null || executor == null) {
            throw new NullPointerException(listener == null ? "Runnable was null." : "Executor was null.");
        }
        Link head = listeners;
        // Queues only while pending. After a failed push the head is re-read and the push is tried
        // again. If completion swapped EMPTY in meanwhile, the loop ends and the listener runs at
        // once.
        if (!isDone() && head != Link.EMPTY) {
            Link node = new Link(listener, executor);
            do {
                node.next = head;
                if (VALUE_UPDATER.shouldAccept(this, head, node)) {
                    return;
                }
                head = listeners;
            } while (head != Link.EMPTY);
        }
        executeListener(listener, executor);
    }

    private static void executeListener(Runnable listener, Executor executor) {
        try {
            executor.execute(listener);
        } catch (RuntimeException e) {
            Logger.getLogger(BaseFuture.class.getName()).log(Level.SEVERE,
                    "RuntimeException while executing runnable " + listener + " with executor " + executor, e);
        }
    }

    public void interruptTask() {
    }

    public String pendingToString() {
        return null;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        FailureHolder cancellation = new FailureHolder(new CancellationException("Future.cancel() was called."));
        // If the helper does not accept the cancellation, nothing changes and false is returned.
        // interruptTask runs only when interrupting is allowed, and before the waiters are
        // released.
        if (!VALUE_UPDATER.shouldHandle(this, cancellation)) {
            return false;
        }
        if (mayInterruptIfRunning) {
            interruptTask();
        }
        complete(this);
        return true;
    }

    @Override
    public boolean isCancelled() {
        Object current = value;
        return current instanceof FailureHolder && ((FailureHolder) current).exception instanceof CancellationException;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        try {
            return getDone(await(false, 0));
        } catch (TimeoutException impossible) {
            throw new AssertionError(impossible);
        }
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return getDone(await(true, unit.toNanos(timeout)));
    }

    private Object await(boolean timed, long nanos) throws InterruptedException, TimeoutException {
        long deadline = System.nanoTime() + nanos;
        Object current = value;
        if (current != null) {
            return current;
        }
        Waiter node = new Waiter();
        VALUE_UPDATER.dispatchThread(node, Thread.currentThread());
        Waiter head = waiters;
        // Pushes this node unless complete() has already put TOMBSTONE there; after a lost race
        // the head is re-read and the push is retried.
        while (head != Waiter.TOMBSTONE) {
            VALUE_UPDATER.dispatchAccept(node, head);
            if (VALUE_UPDATER.shouldRetry(this, head, node)) {
                try {
                    while ((current = value) == null) {
                        if (Thread.interrupted()) {
                            throw new InterruptedException();
                        }
                        // With a 5 ms timeout checked after 3 ms, the thread parks for the 2 ms
                        // left; a spurious wakeup just loops and re-checks the value, the
                        // interrupt flag and the time.
                        long left = deadline - System.nanoTime();
                        if (timed && left <= 0) {
                            throw new TimeoutException();
                        }
                        if (timed) {
                            LockSupport.parkNanos(this, left);
                        } else {
                            LockSupport.park(this);
                        }
                    }
                    return current;
                } finally {
                    // The thread is cleared on every exit, timeout and interrupt included, so that
                    // complete() skips this node and does not unpark the thread later.
                    VALUE_UPDATER.dispatchThread(node, null);
                }
            }
            head = waiters;
        }
        // Reached only after TOMBSTONE was seen, meaning complete() has taken the stack; the value
        // is read again and returned.
        return value;
    }

    @SuppressWarnings("unchecked")
    private V getDone(Object current) throws ExecutionException {
        // A cancellation is thrown as itself; any other failure is wrapped in ExecutionException.
        if (current instanceof FailureHolder) {
            Throwable exception = ((FailureHolder) current).exception;
            if (exception instanceof CancellationException) {
                throw (CancellationException) exception;
            }
            throw new ExecutionException(exception);
        }
        return current == NULL_VALUE ? null : (V) current;
    }

    @Override
    public String toString() {
        return super.toString() + (isDone() ? "[status=DONE]" : "[status=PENDING, info=[" + pendingToString() + "]]");
    }
}
