/*
 * Keeps a single-owner lock over camera initialization, keyed by UUID, with at most one waiting
 * request. Every method synchronizes on the instance, and LockCameraOnReadyResolver and
 * LockCancellation take the same monitor while they edit waitingUuid, waitingCompleter and
 * lockedUuid. The state moves from CAMERA_INITIALIZING (free) to CAMERA_INITIALIZED when a UUID
 * locks, then to CAMERA_IN_USE on markInUse. unlock returns it to CAMERA_INITIALIZING, and if a
 * waiter is set it hands the lock straight to that waiting UUID.
 */
package unnamed;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

/** Helper utility to enforce single-access locking of the {@link CameraHardwareInitializer}. */
public final class CameraInitLockManager {
  public static final Logger2 logger = Logger2.forClassName("com/google/android/apps/cameralite/camerastack/initializers/impl/CameraInitLockManager");

  /** Indicates the uuid that is pending access to the camera. */
  public UUID waitingUuid;

  /** Completes the {@link #waitingUuid} when it moves to the active state. */
  public FutureCompleter<Void> waitingCompleter;

  /** Runs the cancellation listeners and the lock timeout. */
  public final ListeningExecutor executor;

  /** Current lock state. */
  private int lockState = CAMERA_INITIALIZING;

  /** Indicates statuses for {@link #lockState}. */
  static final int CAMERA_INITIALIZING = 1;
  static final int CAMERA_INITIALIZED = 2;
  static final int CAMERA_IN_USE = 3;

  /** Indicates the UUID that is holding the lock. */
  public UUID lockedUuid;

  public CameraInitLockManager(ListeningExecutor executor) {
    this.executor = executor;
  }

  /**
   * Same as lock but without the interrupt check. It is called from unlock's handoff, where
   * lockedUuid has just been cleared, so the ownership check cannot fail there.
   */
  private synchronized void lockWithoutInterruption(UUID uuid) {
    if (uuid.equals(lockedUuid)) {
      return;
    }

    Preconditions.checkState(
        lockedUuid == null,
        "Another camera is still open. Current UUID: %s, Attempted New UUID: %s",
        lockedUuid,
        uuid);
    lockedUuid = uuid;
    lockState = CAMERA_INITIALIZED;

    LogHelper.logWithArg(CameraInitLockManager.logger.atInfo(),
        "Camera hardware initializer locked by UUID %s.", uuid,
        "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraInitLockManager",
        "lockCameraWithoutInterruption", '\u0103', "CameraInitLockManager.java");
  }

  public synchronized boolean isOwnedBy(UUID uuid) {
    return uuid.equals(lockedUuid);
  }

  public synchronized void lock(UUID uuid) throws InterruptedException {
    // A repeated lock by the current owner returns early and leaves lockState unchanged, so
    // CAMERA_IN_USE stays in use.
    if (uuid.equals(lockedUuid)) {
      return;
    }

    // Throws IllegalStateException when another UUID holds the lock; LockCameraOnReadyResolver
    // catches this to queue the request as the waiter.
    Preconditions.checkState(
        lockedUuid == null,
        "Another camera is still open. Current UUID: %s, Attempted New UUID: %s",
        lockedUuid,
        uuid);

    // This runs after the ownership check, so a busy lock reports IllegalStateException even on an
    // interrupted thread; Thread.interrupted also clears the flag.
    if (Thread.interrupted()) {
      throw new InterruptedException();
    }

    lockedUuid = uuid;
    lockState = CAMERA_INITIALIZED;

    LogHelper.logWithArg(CameraInitLockManager.logger.atInfo(),
        "Camera hardware initializer locked by UUID %s.", uuid,
        "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraInitLockManager",
        "lockCamera", 'h', "CameraInitLockManager.java");
  }

  public synchronized ListenableFuture2<Void> waitForLock(UUID uuid, Duration lockTimeout) {
    // Returns a future for uuid's lock: the resolver either locks at once or registers uuid as the
    // waiter. The timeout is passed on in nanoseconds, together with the executor.
    return jxt.f(CallbackFutures.<Void>getFuture(new LockCameraOnReadyResolver(this, uuid)))
        .i(lockTimeout.toNanos(), TimeUnit.NANOSECONDS, executor);
  }

  public synchronized boolean markInUse(UUID uuid) {
    // Only the owner may mark the camera in use. The call returns true only on the first time
    // after locking and false once the state is already CAMERA_IN_USE.
    Preconditions.checkArgument(uuid.equals(lockedUuid), "UUID %s does not own the camera.", uuid);

    if (lockState == CAMERA_INITIALIZED) {
      lockState = CAMERA_IN_USE;
      return true;
    } else {
      return false;
    }
  }

  public synchronized void unlock(UUID uuid) {
    // Unlocking a lock that is already free only logs a warning and changes no state.
    if (lockedUuid == null) {
      logger
          .atWarning()
          .withImportance(LogImportance.SMALL)
          .withLogSite(
              "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraInitLockManager",
              "unlockCamera", 116, "CameraInitLockManager.java")
          .log("A double-unlock occurred. This may impact the builder's ability to fully-control"
              + " the lifecycle.");
      return;
    }

    // An unlock by a UUID that does not own the lock throws IllegalStateException before any state
    // changes.
    Preconditions.checkState(
        uuid.equals(lockedUuid),
        "This ID does not own the camera. Current UUID: %s, Attempted Unlock UUID: %s",
        lockedUuid,
        uuid);

    LogHelper.logWithArg(CameraInitLockManager.logger.atInfo(),
        "Camera hardware initializer unlocked by UUID %s.", uuid,
        "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraInitLockManager",
        "unlockCamera", '~', "CameraInitLockManager.java");
    lockedUuid = null;
    lockState = CAMERA_INITIALIZING;

    // waitingUuid and waitingCompleter are set and cleared together by the resolver, by
    // LockCancellation and by the handoff below.
    Verify.verify(
        (waitingCompleter == null) == (waitingUuid == null),
        "Internal error: Either both the waiting UUID and the completer need to be set, or both"
            + " need to be unset. Current state is uuid: %s, completer present: %s",
        waitingUuid,
        waitingCompleter != null);

    // Hand the lock over to the waiting request, if any.
    if (waitingCompleter != null && waitingUuid != null) {
      // The waiter becomes the owner before its future completes, so code that continues from that
      // future already finds its UUID in lockedUuid.
      lockWithoutInterruption(waitingUuid);
      waitingCompleter.set(null);
      waitingUuid = null;
      waitingCompleter = null;
    }
  }

  public synchronized int getState() {
    return lockState;
  }
}
