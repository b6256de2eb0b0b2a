package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * A set of callbacks and a closed flag guarded by a lock.
 */
public final class ClosableListeners {
    public final Object lock;
    public final Set<Runnable> callbacks;
    public boolean closed;

    public ClosableListeners() {
        this.lock = new Object();
        this.callbacks = new HashSet<>();
    }

    /**
     * Reads closed under lock, so a write made under the same lock is visible on other threads.
     */
    public boolean isClosed() {
        synchronized (lock) {
            return closed;
        }
    }
}
