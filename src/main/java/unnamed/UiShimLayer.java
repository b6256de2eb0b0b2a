/*
 * Adapts UI camera calls onto a CameraStateMachine2. Each control method wraps its request in a
 * small callable or step and hands it, with the machine's sequential executor, to the machine's
 * stateHolder. The resulting future goes to FailureLogger2 and is not waited on. openCamera, close
 * and takePicture also keep a lock-guarded state id and write a state value to the camera data
 * service only while the id they read is still current. Values produced inside queued tasks return
 * through an AtomicReference that a continuation reads after the task finishes.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Rational;
import android.view.Surface;

import java.time.Duration;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

// the interface the UI is connected to.
public final class UiShimLayer implements GlueLayerCameraController, FrameStoreSource, CamcorderLauncher, CameraUi {
  public static final kju logger = kju.h("com/google/android/apps/cameralite/gluelayer/UiShimLayer");

  public static final Rational FOUR_THREE_RATIO = new Rational(4, 3);
  public static final Rational SIXTEEN_NINE_RATIO = new Rational(16, 9);

  /**
   * StartCameraCallback runs here, and the background executor is built on top of it.
   */
  public final ktz callbackExecutor;
  /**
   * Built from callbackExecutor by ExecutorHelper.newSequentialExecutor. Shot-id updates and
   * take-picture callbacks go here.
   */
  private final ktz backgroundExecutor;
  /**
   * Last mode passed to setFlashMode; close() sets it back to null.
   */
  FlashMode flashMode;
  /** The front camera's precapture hook: the listeners (the capture fragment) show the screen flash. */
  TriggerControl frontFlashMode = new ScreenFlashControl(this);
  private final CameraDataServiceClient dataService;
  public final FeedbackController eventBus;
  public final CameraStateMachine stateMachine;
  /**
   * Identifies the caller that opened the camera. close compares tokens by identity and ignores
   * any other token.
   */
  CameraToken currentToken;
  /**
   * openCamera reuses the current token when it is asked again with an equal config; close clears
   * it.
   */
  private CameraConfig3 currentConfig;

  /**
   * Keyed by listener; addListener keeps the first entry for a listener.
   */
  final Map<CameraListener, ListenerEntry> callbacks = new ConcurrentHashMap<>();
  /**
   * Static, so one lock guards stateId for every UiShimLayer instance.
   */
  private static final Object lock = new Object();
  public final ShimStateListener stateListener = new ShimStateListener(this);
  /**
   * Starts at -1, which no shot has yet.
   */
  public int latestShotId = -1;
  /**
   * create() writes the size and duration limits here, startRecording builds a request from it,
   * and close() replaces it with a fresh builder.
   */
  public VideoRequestBuilder captureSettings = VideoRequest.builder();

  /**
   * Read and written only under lock. Only persistStateId with forceSet advances it.
   */
  private int stateId = 0;

  public UiShimLayer(
      CameraStateMachine stateMachine,
      ktz callbackExecutor,
      FeedbackController eventBus,
      CameraDataServiceClient dataService) {
    this.stateMachine = stateMachine;
    this.callbackExecutor = callbackExecutor;
    this.eventBus = eventBus;
    this.dataService = dataService;

    this.backgroundExecutor = ExecutorHelper.newSequentialExecutor(callbackExecutor);
  }

  /*
   * Persists the given state if the previous state id still matches the current one; when
   * forceSet is true the state id is advanced first.
   */
  private void persistStateId(int newStateId, int previousStateId, boolean forceSet) {
    synchronized (lock) {
      // Example: stateId 2, previousStateId 2 and forceSet true make stateId 3, then newStateId is
      // written. A stale previousStateId of 1 writes nothing.
      if (stateId == previousStateId) {
        if (forceSet) {
          stateId = previousStateId + 1;
        }
        CameraDataServiceClient dataService = this.dataService;
        // The update is issued while the lock is held, so two callers with the same previous id
        // cannot both write.
        CaptureSettingFunction captureSettingFunction =
            new CaptureSettingFunction(newStateId, (byte[]) null);
        FailureLogger2.logOnFailure(
            dataService.service.update(captureSettingFunction), "upsert to data service failed.");
      }
    }
  }

  @Override
  public final void addListener(CameraListener listener, Executor executor, String executorName) {
    // The check and put are separate steps, and a listener already present keeps its first
    // executor.
    if (!callbacks.containsKey(listener)) {
      callbacks.put(listener, new ListenerEntry(executor, executorName));
    }
  }

  @Override
  public final void adjustExposureCompensation(int EVValue) {
    // The field is typed as the interface; the cast throws ClassCastException for any other
    // implementation.
    CameraStateMachine2 machine = (CameraStateMachine2) stateMachine;
    // The method returns at once; a failed adjustment only reaches FailureLogger2.
    FailureLogger2.logOnFailure(
        machine.stateHolder.b(
            TracePropagation.propagateCallable(new AdjustExposureCallable(machine, EVValue)),
            machine.executor),
        "adjustExposureCompensation failed.");
  }

  @Override
  public final void close(CameraToken token) {
    // A null token is logged and ignored, so nothing is shut down.
    if (token == null) {
      LogHelper.log(
          logger.d(),
          "Ignoring close; the token is null.",
          "com/google/android/apps/cameralite/gluelayer/UiShimLayer",
          "close",
          '\u00EA',
          "UiShimLayer.java");
      return;
    }

    // Tokens are compared by identity, so only the token from the latest openCamera can close.
    if (token != currentToken) {
      LogHelper.log(
          logger.d(),
          "Ignoring close; the caller didn't start the camera.",
          "com/google/android/apps/cameralite/gluelayer/UiShimLayer",
          "close",
          '\u00EF',
          "UiShimLayer.java");
      return;
    }

    CameraStateMachine2 machine = (CameraStateMachine2) stateMachine;
    // The shutdown step returns the state's shutdown future, which is what is logged on failure.
    FailureLogger2.logOnFailure(
        machine.stateHolder.c(
            TracePropagation.propagateAsyncCallable(new ShutdownStep(machine)), machine.executor),
        "shutdown failed.");

    // Advances the state id, so pending writes that captured the old id, such as takePicture's,
    // are skipped.
    persistStateId(1, getStateId(), true);
    // Clearing the config makes the next openCamera with the same config start the camera again
    // instead of reusing a token.
    currentConfig = null;
    currentToken = null;

    // Reset capture settings for a next capture request.
    captureSettings = VideoRequest.builder();

    // Reset flash mode for a next capture request.
    flashMode = null;
  }

  @Override
  public final void removeListener(CameraListener listener) {
    callbacks.remove(listener);
  }

  @Override
  public final void setFlashMode(FlashMode mode) {
    // The mode is remembered before the task is queued, so it is kept even if the state rejects
    // it.
    flashMode = mode;
    CameraStateMachine2 machine = (CameraStateMachine2) stateMachine;
    FailureLogger2.logOnFailure(
        machine.stateHolder.b(
            TracePropagation.propagateCallable(new SetFlashModeCallable2(machine, mode)),
            machine.executor),
        "setFlashMode failed.");
  }

  @Override
  public final void startViewfinder(Surface surface) {
    CameraStateMachine stateMachine = this.stateMachine;
    // getClass() throws NullPointerException on the caller's thread for a null surface, before
    // anything is queued.
    surface.getClass();
    CameraStateMachine2 machine = (CameraStateMachine2) stateMachine;
    FailureLogger2.logOnFailure(
        machine.stateHolder.b(
            TracePropagation.propagateCallable(new StartViewfinderCallable(machine, surface)),
            machine.executor),
        "startViewfinder failed.");
  }

  @Override
  public final void triggerFocusAtPoint(Rect sensorRegion, Point touchPoint) {
    CameraStateMachine2 machine = (CameraStateMachine2) stateMachine;
    FailureLogger2.logOnFailure(
        machine.stateHolder.b(
            TracePropagation.propagateCallable(
                new TriggerFocusCallable(machine, sensorRegion, touchPoint)),
            machine.executor),
        "triggerFocusAtPoint failed.");
  }

  @Override
  public final void unlockFocus() {
    // The one-argument constructor leaves resumeIndex at 0, which selects unlockFocus in
    // UnlockOrStopCallable.
    CameraStateMachine2 machine = (CameraStateMachine2) stateMachine;
    FailureLogger2.logOnFailure(
        machine.stateHolder.b(
            TracePropagation.propagateCallable(new UnlockOrStopCallable(machine)),
            machine.executor),
        "unlockFocus failed.");
  }

  @Override
  public final void zoom(float zoomFactor) {
    // The factor is passed on unchecked; any range limits are left to the current state.
    CameraStateMachine2 machine = (CameraStateMachine2) stateMachine;
    FailureLogger2.logOnFailure(
        machine.stateHolder.b(
            TracePropagation.propagateCallable(new ZoomCallable(machine, zoomFactor)),
            machine.executor),
        "zoom failed.");
  }

  @Override
  public final void release() {}

  /** The capture requests held now, each with the tag and reason that it was held for. */
  final Map<CaptureRequest, String> heldRequests = new ConcurrentHashMap<>();

  @Override
  public final void acquire(CaptureRequest request, String tag, String reason) {
    // Example: tag "ui" and reason "busy" store "ui: busy". Acquiring the same request again
    // replaces the text.
    heldRequests.put(request, tag + ": " + reason);
  }

  @Override
  public final void release(CaptureRequest request) {
    // Removing a request that is not held does nothing.
    heldRequests.remove(request);
  }

  public final int getStateId() {
    // Read under lock so callers see the latest value written by persistStateId.
    synchronized (lock) {
      return stateId;
    }
  }

  @Override
  public final CameraToken create(CamcorderSetupConfig2 config) {
    int width = config.viewfinderSize.width;
    int height = config.viewfinderSize.height;
    // Example: a 1440 x 1080 viewfinder gives a 1440/1080 ratio, logged as 1.333.
    Rational captureAspectRatio = new Rational(width, height);
    logger
        .b()
        .D("com/google/android/apps/cameralite/gluelayer/UiShimLayer", "setUp", 261, "UiShimLayer.java")
        .log(
            "The UiShimLayer's setUp() receives a display with width: %s, height: %s, and capture"
                + " aspect ratio: %s",
            width, height, captureAspectRatio.floatValue());

    CameraInitializationParametersBuilder paramsBuilder = CameraInitializationParameters.builder();
    paramsBuilder.setCamera(config.camera);
    paramsBuilder.displaySize = config.viewfinderSize.toSize();
    paramsBuilder.setViewfinderSurfaceType(1);
    paramsBuilder.captureAspectRatio = captureAspectRatio;
    // HIGH is used unless the config asks for low quality.
    paramsBuilder.videoQuality =
        Optional.of(
            config.isLowVideoQualityRequested
                ? VideoQuality.LOW
                : VideoQuality.HIGH);
    CameraInitializationParameters params = paramsBuilder.build();
    CameraConfig3Builder builder = CameraConfig3.builder();
    builder.parameters = params;
    builder.setFeature(CameraFeature.VIDEO);
    CameraConfig3 config2 = builder.build();

    // Only present limits are set. An absent one keeps the builder's value, which is empty after
    // close() resets it.
    if (config.videoSizeLimit.isPresent()) {
      captureSettings.setMaxVideoFileSizeBytes(config.videoSizeLimit.get());
    }
    if (config.videoDurationLimitInSeconds.isPresent()) {
      // The duration limit is cast to long and given as whole seconds.
      captureSettings.setMaxVideoDuration(Duration.ofSeconds((long) config.videoDurationLimitInSeconds.get()));
    }

    // openCamera runs first, so its start step is handed to the machine before the viewfinder
    // task.
    CameraToken token = openCamera(config2);
    startViewfinder(config.viewfinderSurface);

    return token;
  }

  public final CameraToken openCamera(CameraConfig3 config) {
    // An equal config returns the existing token without starting the camera again. After close()
    // the config is null, so this branch is skipped.
    if (config.equals(this.currentConfig)) {
      CameraToken token = this.currentToken;
      token.getClass();
      return token;
    }
    // The id is read before any change so persistStateId can advance it from this value.
    int stateId = getStateId();
    this.currentConfig = config;
    this.currentToken = new CameraToken();
    persistStateId(1, stateId, true);

    CameraStateMachine stateMachine = this.stateMachine;

    // StartCameraStep stores the start result future here, and the continuation returns it once
    // the transition future is done.
    AtomicReference atomicRef = new AtomicReference<>();

    CameraStateMachine2 machine = (CameraStateMachine2) stateMachine;
    ktv startFuture =
        machine.stateHolder.c(
            TracePropagation.propagateAsyncCallable(new StartCameraStep(machine, config, atomicRef)),
            machine.executor);
    FailureLogger2.logOnFailure(startFuture, "startCamera failed");

    // Once the start step has finished, continue with the result future it stored.
    CloseableFactory.addCallback(
        CloseableFactory.transformAsync(startFuture, new StartCameraContinuation(atomicRef, null), machine.executor),
        new StartCameraCallback(this, config), this.callbackExecutor);

    CameraToken token = this.currentToken;
    token.getClass();

    return token;
  }

  public final ksh<ShotData> takePicture(PreviewRequestBuilder builder) {
    int stateId = this.getStateId();
    // Writes state 3 without advancing the id, and only if no open or close changed the id since
    // the read above.
    this.setStateId(3, stateId);
    builder.onCaptureStartedCallback = new OnCaptureStartedCallback(this, stateId);
    // Collects missing field names. Example: requestId and includeYuvThumbnail both null give
    // "Missing required properties: requestId includeYuvThumbnail".
    String missing = "";
    if (builder.requestId == null) {
      missing = missing + " requestId";
    }

    if (builder.includeYuvThumbnail == null) {
      missing = missing + " includeYuvThumbnail";
    }

    if (builder.onCaptureStartedCallback == null) {
      missing = String.valueOf(missing).concat(" onCaptureStartedCallback");
    }

    if (!missing.isEmpty()) {
      throw new IllegalStateException(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
    } else {
      // Unboxing is safe here because the null checks above have passed.
      PreviewRequest request = new PreviewRequest(builder.requestId.intValue(), builder.includeYuvThumbnail.booleanValue(), builder.onCaptureStartedCallback);
      int requestId = request.requestId;
      // The shot id is updated on backgroundExecutor, not on the caller's thread.
      this.updateLatestRequestedShotId(requestId);

      CameraStateMachine stateMachine = this.stateMachine;
      AtomicReference reference = new AtomicReference<>();
      CameraStateMachine2 machine = (CameraStateMachine2) stateMachine;
      ksh pictureFuture =
          ksh.f(
              machine.stateHolder.b(
                  TracePropagation.propagateCallable(new TakePictureCallable(machine, reference, request)),
                  machine.executor));
      FailureLogger2.logOnFailure(pictureFuture.g(), "takePicture failed.");

      // The continuation returns the picture future that TakePictureCallable stored in the
      // reference.
      ksh output = pictureFuture.j(TracePropagation.propagateAsyncFunction(new TakePictureContinuation(reference, null)), machine.executor);
      // The callback gets the state id read at entry, so it can tell whether the camera was
      // reopened meanwhile.
      CloseableFactory.addCallback(output.g(), new ShimTakePictureCallback(this, stateId, requestId), this.backgroundExecutor);
      return output;
    }
  }

  /**
   * Starts a recording in the glue's current state with the capture settings (the limits that
   * create() wrote); RecordingState tells the video state store once it records. Gives the
   * recording that the state started, which StartRecordingCallable3 fills in.
   */
  public final jxt<Recording<CamcorderResult>> startRecording() {
    CameraStateMachine2 machine = (CameraStateMachine2) stateMachine;
    AtomicReference recording = new AtomicReference<>();
    ktv startFuture =
        machine.stateHolder.b(
            TracePropagation.propagateCallable(
                new StartRecordingCallable3(machine, recording, captureSettings.build())),
            machine.executor);
    FailureLogger2.logOnFailure(startFuture, "startRecording failed.");
    // The plain constructor leaves resumeIndex at 0. Either way, the continuation returns the
    // recording stored in the reference.
    return CloseableFactory.transformAsync(startFuture, new StartCameraContinuation(recording), machine.executor);
  }

  /** Stops the running recording; the glue goes back to the video state with the saved file. */
  public final void stopRecording() {
    CameraStateMachine2 machine = (CameraStateMachine2) stateMachine;
    FailureLogger2.logOnFailure(
        machine.stateHolder.b(
            TracePropagation.propagateCallable(new UnlockOrStopCallable(machine, null)),
            machine.executor),
        "stopRecording failed.");
  }

  public final void updateLatestRequestedShotId(int shotId) {
    LatestShotIdUpdater shotIdUpdater = new LatestShotIdUpdater(this, shotId);
    ktz executor = this.backgroundExecutor;
    // Queued on backgroundExecutor; a failure only reaches FailureLogger2.
    FailureLogger2.logOnFailure(CloseableFactory.y(shotIdUpdater, executor), "updateLatestRequestedShotId failed.");
  }

  public final void setStateId(int stateId, int previousStateId) {
    // Unlike openCamera and close, this never advances the id; it writes only while
    // previousStateId is current.
    this.persistStateId(stateId, previousStateId, false);
  }

  @Override
  public final ksh<Optional<FrameHandle>> tryAcquireLastAvailableFrame() {
    ksh<Optional<FrameHandle>> frameFuture = this.stateMachine.tryAcquireLastAvailableFrame();
    // When the machine is a CameraStateMachine2, a failure is logged both there and here.
    FailureLogger2.logOnFailure(frameFuture.g(), "tryAcquireLastAvailableFrame failed.");
    return frameFuture;
  }

  @Override
  public final int getFrameStoreSupportLevel() {
    // Delegates on the caller's thread, with no queueing.
    return this.stateMachine.getFrameStoreSupportLevel();
  }
}
