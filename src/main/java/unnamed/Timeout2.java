package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

public class Timeout2 extends Timeout {
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);

    /** The head of the linked list of pending timeouts. */
    public static Timeout2 head;

    /** True if this node is currently in the queue. */
    public boolean inQueue;

    /** The next node in the linked list. */
    public Timeout2 next;

    /** When the timeout expires. */
    public long timeoutAt;

    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        return e;
    }

    public void timedOut() {
    }


    /**
     * Throws an IOException if the timeout has fired and {@code throwOnTimeout} is true.
     *
     * @param throwOnTimeout true to throw when the timeout has fired.
     */
    public final void throwIfReached(boolean throwOnTimeout) {
        try {
            if (cancel() && throwOnTimeout) throw newTimeoutException(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Schedules a timeout to occur at the specified time.
     */
    public final void enter() {
        if (inQueue) throw new IllegalStateException("Unbalanced enter/exit");
        long timeoutNanos = this.timeoutNanos;
        boolean hasDeadline = this.hasDeadline;
        if (timeoutNanos == 0L && !hasDeadline) {
            return; // No timeout and no deadline? Don't bother with the queue.
        }
        inQueue = true;
        synchronized (Timeout2.class) {
            if (head == null) {
                // Start the watchdog thread and create the head node when the first timeout is scheduled.
                head = new Timeout2();
                new Watchdog().start();
            }

            long now = System.nanoTime();
            if (timeoutNanos != 0 && hasDeadline) {
                // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
                // non-negative (and non-zero) deadlines should be compared by their difference.
                timeoutNanos = Math.min(timeoutNanos, deadlineNanoTime() - now);
                timeoutAt = now + timeoutNanos;
            } else if (timeoutNanos != 0) {
                timeoutAt = now + timeoutNanos;
            } else if (hasDeadline) {
                timeoutAt = deadlineNanoTime();
            } else {
                throw new AssertionError();
            }

            // Insert the node in sorted order.
            long remainingNanos = timeoutAt - now;
            Timeout2 prev = head;
            while (true) {
                if (prev.next == null || remainingNanos < prev.next.timeoutAt - now) {
                    next = prev.next;
                    prev.next = Timeout2.this;
                    if (prev == head) {
                        Timeout2.class.notify(); // Wake up the watchdog when inserting at the front.
                    }
                    break;
                }
                prev = prev.next;
            }
        }
    }

    /**
     * Returns true if the timeout occurred.
     */
    public final boolean cancel() {
        if (!inQueue) return false;
        inQueue = false;
        synchronized (Timeout2.class) {
            // Remove the node from the linked list.
            for (Timeout2 prev = head; prev != null; prev = prev.next) {
                if (prev.next == Timeout2.this) {
                    prev.next = next;
                    next = null;
                    return false;
                }
            }

            // The node wasn't found in the linked list: it must have timed out!
            return true;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
