/*
 * Holds a byte count reserved from a MemoryPool; close returns those bytes to the pool only once.
 */
package unnamed;

public final class MemoryReservation implements Closeable2 {

    final MemoryPool owner;
    public final long size;
    private volatile boolean released;

    public MemoryReservation(MemoryPool owner, long size) {
        this.owner = owner;
        this.size = size;
        this.released = false;
    }

    @Override
    public void close() {
        // The volatile read is a lock-free fast path for repeated closes; the re-check under this
        // object's monitor lets only one thread subtract.
        if (this.released) {
            return;
        }

        synchronized (this) {
            if (released) {
                return;
            }
            released = true;
        }

        MemoryPool reservationManager = this.owner;
        // Subtraction and waiter notification happen under the pool's lock; signalReleased runs
        // after that lock is released.
        synchronized (reservationManager.lock) {
            reservationManager.reservedBytes -= size;
            reservationManager.notifyWaiters();
        }
        reservationManager.signalReleased();
    }
}
