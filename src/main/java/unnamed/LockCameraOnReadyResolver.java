/*
 * Resolves a lock request for one UUID inside the CameraInitLockManager's monitor. It takes the
 * lock at once if the lock is free or already held by that UUID; otherwise it records the request
 * as the single waiter. A newer waiter replaces an older one, and the older waiter's future is
 * cancelled.
 */
package unnamed;

import java.util.UUID;

/** Waits until the {@link CameraInitLockManager#lockedUuid} is no longer held. */
public final class LockCameraOnReadyResolver implements FutureAdapter2 {
    public final CameraInitLockManager lockManager;
    public final UUID uuid;

    public LockCameraOnReadyResolver(CameraInitLockManager lockManager, UUID uuid) {
        this.lockManager = lockManager;
        this.uuid = uuid;
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) throws Exception {
        CameraInitLockManager manager = lockManager;
        UUID id = uuid;
        // Synchronizing on the manager makes the lock attempt and the waiter update one step with
        // respect to unlock and LockCancellation.
        synchronized (manager) {
            try {
                manager.lock(id);
                completer.set(null);
                return String.format("lockCameraOnReady-%s", id);
            } catch (IllegalStateException e) {
                // The lock is held by another UUID: wait in place of any older request.
                completer.addCancellationListener(
                        new LockCancellation(manager, id),
                        manager.executor);

                // Cancelling the older completer runs its LockCancellation, which clears the
                // waiting fields only if they still name the older UUID. Whether that runs before
                // or after the next two assignments, this id ends up stored as the waiter.
                if (manager.waitingCompleter != null) {
                    manager.waitingCompleter.setCancelled();
                }

                manager.waitingUuid = id;
                manager.waitingCompleter = completer;
            }
        }

        return String.format("lockCameraOnReady-%s", id);
    }
}
