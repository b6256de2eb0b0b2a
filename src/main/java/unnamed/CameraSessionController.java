package unnamed;

import android.app.Activity;
import android.content.Context;
import android.hardware.camera2.CameraManager;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The snap mode's camera controller. Once the camera service (its provider) is at hand, SnapFragment
 * opens a session on the camera that the state's mode names (OpenSessionFunction) and tells the
 * subscribers of EXECUTION_KEY, whose data (ProviderCallable) is whether a session is open. It
 * keeps the zoom, the state and the last frame, which SnapFragment resets when it stops.
 */
public final class CameraSessionController implements CameraSessionState {
  /** The key under which the open session is loaded and its changes are told. */
  public static final Object EXECUTION_KEY = "CameraSessionController";

  public final Context context;
  public final Executor2 callbackExecutor;
  public final CameraSessionFactory sessionFactory;
  public final ExecutorHelper executorHelper;
  public final MainThreadExecutor mainThreadExecutor;
  public final CameraManager cameraManager;
  public final CameraDataServiceClient requestTracker;
  public final RecordingSessionDependencies recordingDependencies;
  public final ShutterFeedback shutterFeedback;
  public final CameraPipeline cameraPipeline;
  public final BurstController burstController;
  public final CameraThreads cameraThreads;
  public final FeedbackController feedbackController;
  /** The camera service, handed over on the callback executor. */
  public final CompletableFuture<CameraManager> cameraProviderSource;
  /** The open session, if any. */
  public final AtomicReference<Optional<Closeable2>> sessionRef = new AtomicReference<>(Optional.empty());
  public jfr providerSubscription;
  public ControllerState state = new ControllerState(0);
  public SessionState sessionState = SessionState.IDLE;
  public float zoomRatio = 1.0f;
  public Object pendingRequest;
  public Object pendingCapture;
  public Object pendingResult;
  public Optional<FrameMetadata> lastFrame = Optional.empty();
  public Activity host;

  public CameraSessionController(Context context, Executor2 callbackExecutor, CameraSessionFactory sessionFactory,
      ExecutorHelper executorHelper, MainThreadExecutor mainThreadExecutor, CameraManager cameraManager,
      CameraDataServiceClient requestTracker, RecordingSessionDependencies recordingDependencies,
      ShutterFeedback shutterFeedback, CameraPipeline cameraPipeline, BurstController burstController,
      CameraThreads cameraThreads, FeedbackController feedbackController, Object unused1, Object unused2,
      Object unused3) {
    this.context = context;
    this.callbackExecutor = callbackExecutor;
    this.sessionFactory = sessionFactory;
    this.executorHelper = executorHelper;
    this.mainThreadExecutor = mainThreadExecutor;
    this.cameraManager = cameraManager;
    this.requestTracker = requestTracker;
    this.recordingDependencies = recordingDependencies;
    this.shutterFeedback = shutterFeedback;
    this.cameraPipeline = cameraPipeline;
    this.burstController = burstController;
    this.cameraThreads = cameraThreads;
    this.feedbackController = feedbackController;
    this.cameraProviderSource = CompletableFuture.supplyAsync(() -> cameraManager, callbackExecutor);
  }

  public final boolean isOpen() {
    return sessionRef.get().isPresent();
  }

  /** Closes the open session, if any; the controller is then free to open another. */
  public final void closeSession() {
    sessionRef.getAndSet(Optional.empty()).ifPresent(Closeable2::close);
  }

  public final void setState(SessionState sessionState) {
    this.sessionState = sessionState;
  }

  public final void setZoomRatio(float zoomRatio) {
    this.zoomRatio = zoomRatio;
  }

  /**
   * Takes the new state. A session that is open on the camera of another mode is closed and opened
   * anew on the camera that the new mode names.
   */
  public final void update(ControllerState newState, LifecycleOwner owner) {
    ControllerState old = state;
    state = newState;
    if (old.mode != newState.mode && isOpen()) {
      closeSession();
      mainThreadExecutor.notifyChanged(
          FutureChain.from(FutureAdapters.toFuture(cameraProviderSource))
              .transformAsync(new OpenSessionFunction(this), callbackExecutor),
          EXECUTION_KEY);
    }
  }

  /** The session follows the owner's lifecycle from now on: it is closed when the owner is destroyed. */
  @Override
  public final void attach(LifecycleOwner owner) {
    owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
      @Override
      public void onDestroy(LifecycleOwner destroyed) {
        closeSession();
      }
    });
  }

  @Override
  public final void bindHost(Activity activity) {
    this.host = activity;
  }
}
