/*
 * Opens camera hardware as an asynchronous chain in which each attempt gets a fresh random UUID;
 * the hardware lock is taken under that UUID, then the camera is configured and a manager is
 * built. startCamera runs the chain directly. startReusedCamera first checks the caller's instance
 * against the CameraInitLockManager, then waits for both the lock and a close precondition before
 * running the same chain through openCamera. Both entry points attach a cleanup callback keyed by
 * the UUID and an InstanceLifetime, so one UUID and one lifetime flow through lock, start and
 * cleanup. The stages run on the injected executor.
 */
package unnamed;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.TimeoutException;

/** Implementation of the interface that opens up the camera hardware. */
public final class CameraHardwareInitializer implements SessionMarker {
  /**
   * Passed to waitForLock by startReusedCamera as the longest wait for the hardware lock: 3
   * seconds.
   */
  public static final Duration lockTimeout = Duration.ofSeconds(3L);

  public static final Logger2 logger = Logger2.forClassName("com/google/android/apps/cameralite/camerastack/initializers/impl/CameraHardwareInitializerImpl");

  private final ListeningExecutor executor;

  public final ManagerFactory<ConfigurableCameraManager<Void>> initTaskProvider;

  public final ManagerFactory<VideoCameraManager<CamcorderResult>> cameraTaskProvider;

  public final ManagerFactory<ConfigurableCameraManager<Void>> closeTaskProvider;

  public final ManagerFactory<ConfigurableCameraManager<Duration>> durationProvider;

  public final CameraInitLockManager lockManager;

  public final CameraStreamConfigurator frameHelper;

  public CameraHardwareInitializer(
      ListeningExecutor executor,
      ManagerFactory<ConfigurableCameraManager<Void>> initTaskProvider,
      ManagerFactory<VideoCameraManager<CamcorderResult>> cameraTaskProvider,
      ManagerFactory<ConfigurableCameraManager<Void>> closeTaskProvider,
      ManagerFactory<ConfigurableCameraManager<Duration>> durationProvider,
      CameraInitLockManager lockManager,
      CameraStreamConfigurator frameHelper) {
    this.executor = executor;
    this.initTaskProvider = initTaskProvider;
    this.cameraTaskProvider = cameraTaskProvider;
    this.closeTaskProvider = closeTaskProvider;
    this.durationProvider = durationProvider;
    this.lockManager = lockManager;
    this.frameHelper = frameHelper;
  }

  /** Opens the camera under a new UUID and runs the initialization sequence. */
  public final <M extends CameraManager2> ListenableFuture2<CameraManager4<M>> startCamera(
      String cameraId,
      CameraInitializationParameters initParams,
      CameraFeature cameraFeature,
      ManagerFactory<M> provider) {
    // A new UUID per call makes each open a distinct lock owner, and the lifetime object collects
    // what must be released with it.
    UUID uuid = UUID.randomUUID();
    InstanceLifetime cleanupOwner = new InstanceLifetime();

    ListenableFuture2<CameraManager4<M>> dataflowDefinition =
        openCamera(cameraId, initParams, cameraFeature, provider, uuid, cleanupOwner);

    // Cleanup is attached here and not inside openCamera because startReusedCamera also calls
    // openCamera and attaches its own cleanup; attaching in both places would register the
    // callback twice for one open.
    attachCleanup(FluentFuture.from(dataflowDefinition), uuid, cleanupOwner);

    return dataflowDefinition;
  }

  public final <M extends CameraManager2> ListenableFuture2<CameraManager4<M>> openCamera(
      String cameraId,
      CameraInitializationParameters initParams,
      CameraFeature cameraFeature,
      ManagerFactory<M> provider,
      UUID uuid,
      InstanceLifetime cleanupOwner) {
    try (TraceScope t = TraceContext.startTrace(cameraId)) {
      FluentFuture<CameraManager4<M>> dataflowDefinition;
      try (TimerWrapper timer = ErrorTranslator.startTimer(cameraId)) {
        // The stages run in order on the executor. First the lock is taken for uuid, and a
        // TimeoutException from that step is routed to the shared transform. Then the camera is
        // configured, and finally the manager is built with the same uuid and cleanup owner.
        dataflowDefinition = AsyncCalls.callAsync(new HardwareLockAcquirer(this, uuid), executor)
                .catching(TimeoutException.class, CameraStackFunctions.BOOLEAN_ARRAY_2D_TRANSFORM, executor)
                .transformAsync(new CameraConfigureAsync(this, initParams, cameraFeature), executor)
                .transform(
                    new CameraStartFunction(
                        this, uuid, provider, initParams, cleanupOwner),
                    executor);

        // Both the timer and the trace are attached to the future before their try-with-resources
        // scopes close at the end of this block.
        timer.attachTo(dataflowDefinition);
        t.attach(dataflowDefinition);
      }
      return dataflowDefinition;
    }
  }

  /**
   * Initializes the camera and runs the initialization sequence, waiting for the hardware lock and
   * for a previous camera instance to close. If the {@link LifecycleManagement#cameraInstanceId}
   * does not own the lock, the camera is opened anew instead.
   */
  public final <M extends CameraManager2> ListenableFuture2<CameraManager4<M>> startReusedCamera(
      String cameraId,
      CameraInitializationParameters initParams,
      CameraFeature cameraFeature,
      ManagerFactory<M> provider,
      LifecycleManagement lifecycle,
      ListenableFuture2<Void> closePrecondition) {
    try (TraceScope t = TraceContext.startTrace(cameraId)) {
      FluentFuture<CameraManager4<M>> dataflowDefinition;

      try {
        // The check passes whenever the lock is free (CAMERA_INITIALIZING); otherwise the
        // lifecycle's instance id must be the current owner. Example: if another UUID holds the
        // lock in CAMERA_IN_USE, checkState throws and the catch below opens the camera anew.
        int state = lockManager.getState();
        Preconditions.checkState(
            state != CameraInitLockManager.CAMERA_INITIALIZING
                ? lockManager.isOwnedBy(lifecycle.cameraInstanceId)
                : true,
            "Camera instance does not own the hardware initializer lock. Bad instance ID: %s",
            lifecycle.cameraInstanceId);
      } catch (IllegalStateException e) {
        logger
            .atWarning()
            .withCause(e)
            .withLogSite(
                "com/google/android/apps/cameralite/camerastack/initializers/impl/CameraHardwareInitializerImpl",
                "startReusedCamera", 279, "CameraHardwareInitializerImpl.java")
            .log("Attempt to recycle invalid instance detected. Working around it.");
        // Falls back to a fresh open, which creates its own UUID, lifetime and cleanup.
        return startCamera(cameraId, initParams, cameraFeature, provider);
      }

      // A new UUID is used even when reusing, so this open waits its turn behind the current
      // holder instead of inheriting that holder's ownership.
      UUID uuid = UUID.randomUUID();
      ListenableFuture2<Void> lockPrecondition = lockManager.waitForLock(uuid, lockTimeout);

      FutureStep closeStep = FutureStep.of(closePrecondition);
      closeStep.start();

      InstanceLifetime cleanupOwner = new InstanceLifetime();
      // Opens the camera once both the lock and the close precondition are done.
      dataflowDefinition =
          AsyncCalls.combine(lockPrecondition, closeStep.future())
              .callAsync(
                  () -> openCamera(cameraId, initParams, cameraFeature, provider, uuid, cleanupOwner),
                  executor);

      // Unlike startCamera, cleanup here covers the whole combined wait, so a failure of
      // waitForLock or of the close precondition also reaches the callback.
      attachCleanup(dataflowDefinition, uuid, cleanupOwner);
      t.attach(dataflowDefinition);

      return dataflowDefinition;
    }
  }

  /**
   * Registers a CameraHardwareInitializerCallback for this uuid and cleanupOwner, which runs on
   * the executor once the future completes.
   */
  public final <T> void attachCleanup(
      FluentFuture<T> dataflowDefinition, UUID uuid, InstanceLifetime cleanupOwner) {
    dataflowDefinition.addCallback(
        new CameraHardwareInitializerCallback(this, uuid, cleanupOwner), executor);
  }
}
