/*
 * Cleans up after a cancelled lock request for one UUID, under the manager's monitor. It removes
 * the UUID from the waiting slot if it is still the waiter. If the UUID had already been handed
 * the lock, for example by unlock's handoff just before the cancellation, it unlocks it so the
 * lock is free again.
 */
package unnamed;

import java.util.UUID;

/** Clears the waiting request or releases the lock when waiting for the camera is cancelled. */
public final class LockCancellation implements Runnable {
    public final CameraInitLockManager lockManager;
    public final UUID uuid;

    public LockCancellation(CameraInitLockManager lockManager, UUID uuid) {
        this.lockManager = lockManager;
        this.uuid = uuid;
    }

    @Override
    public final void run() {
        CameraInitLockManager manager = lockManager;
        UUID id = uuid;
        synchronized (manager) {
            LogHelper.logWithArg(CameraInitLockManager.logger.atInfo(),
                    "Cancellation called for UUID %s", id,
                    "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraInitLockManager",
                    "lambda$lockCameraOnReady$0", '\u00b5', "CameraInitLockManager.java");

            if (id.equals(manager.waitingUuid)) {
                manager.waitingUuid = null;
                manager.waitingCompleter = null;
            }

            if (id.equals(manager.lockedUuid)) {
                manager.unlock(id);
            }
        }
    }
}
