/*
 * Holds a fixed value plus an AtomicReference that starts out holding it. release checks that the
 * caller passes back the same value, then restores the reference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Releasable instance of {@code T}.
 */
public final class ReleasableReference<T> {
    public final T value;
    public final AtomicReference<T> ref;

    public ReleasableReference(final T value) {
        this.value = value;
        this.ref = new AtomicReference<>(value);
    }

    public final void release(final T value) {
        // Passing a value that fails ObjectsUtil.equal against the stored one throws
        // IllegalStateException.
        if (!ObjectsUtil.equal(value, this.value)) {
            throw new IllegalStateException("attempt to release different instance");
        }
        // Only a reference that is currently null gets refilled; one that holds anything is left
        // unchanged.
        this.ref.compareAndSet(null, this.value);
    }
}
