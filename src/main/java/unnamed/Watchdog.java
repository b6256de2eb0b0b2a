package unnamed;

/**
 * The daemon thread that Timeout2 starts with its first timeout: it waits for the earliest node in
 * Timeout2's queue, takes it off the queue when it is due and calls its timedOut().
 */
public final class Watchdog extends Thread {
    public Watchdog() {
        super("Watchdog");
        setDaemon(true);
    }

    @Override
    public void run() {
        while (true) {
            try {
                Timeout2 timedOut;
                synchronized (Timeout2.class) {
                    timedOut = awaitTimeout();
                    if (timedOut == Timeout2.head) {
                        // Idle too long: the next enter() starts a new watchdog.
                        Timeout2.head = null;
                        return;
                    }
                }
                if (timedOut != null) {
                    timedOut.timedOut();
                }
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * Removes and returns the due node at the front of the queue. Returns the head when the queue
     * stayed empty for the idle time, and null when the wait ended before anything was due.
     * Called while holding the Timeout2 class lock.
     */
    public static Timeout2 awaitTimeout() throws InterruptedException {
        Timeout2 node = Timeout2.head.next;
        if (node == null) {
            long start = System.nanoTime();
            Timeout2.class.wait(Timeout2.IDLE_TIMEOUT_MILLIS);
            return Timeout2.head.next == null && System.nanoTime() - start >= Timeout2.IDLE_TIMEOUT_NANOS
                    ? Timeout2.head
                    : null;
        }
        long waitNanos = node.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            long waitMillis = waitNanos / 1000000L;
            Timeout2.class.wait(waitMillis, (int) (waitNanos - waitMillis * 1000000L));
            return null;
        }
        Timeout2.head.next = node.next;
        node.next = null;
        return node;
    }
}
