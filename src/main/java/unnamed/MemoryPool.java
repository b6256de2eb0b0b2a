package unnamed;

/**
 * A budget of bytes that is handed out in reservations. reserve waits while the budget can't hold
 * the size asked for; closing a MemoryReservation gives its bytes back, wakes the waiters and runs
 * the release listener.
 */
public final class MemoryPool {
    final Object lock = new Object();
    final long capacityBytes;
    long reservedBytes;
    private final Runnable releaseListener;

    public MemoryPool(long capacityBytes, Runnable releaseListener) {
        this.capacityBytes = capacityBytes;
        this.releaseListener = releaseListener;
    }

    /** Reserves size bytes, waiting until they fit in the budget. */
    public MemoryReservation reserve(long size) throws InterruptedException {
        synchronized (lock) {
            while (reservedBytes + size > capacityBytes) {
                lock.wait();
            }
            reservedBytes += size;
        }
        return new MemoryReservation(this, size);
    }

    /** Called with the lock held, once bytes came back. */
    void notifyWaiters() {
        lock.notifyAll();
    }

    void signalReleased() {
        if (releaseListener != null) {
            releaseListener.run();
        }
    }
}
