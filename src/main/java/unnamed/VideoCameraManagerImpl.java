/*
 * Video-mode camera manager built like the photo manager: a sequential executor orders camera
 * work, the frame server wraps results in recovery, and a tracked viewfinder aliveness check
 * starts in the constructor. It adds recording state: the recording flag blocks a second start,
 * activeRecording holds the current recording, and close first waits for that recording to finish
 * before marking the manager closed and shutting down controllers and session.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

/**
 * Camera manager for video mode.
 */
public final class VideoCameraManagerImpl<O> implements VideoCameraManager, CameraManager3 {

  public static final kju logger = kju.h("com/google/android/apps/cameralite/camerastack/cameramanagers/impl/VideoCameraManagerImpl");
  public final CallTracker resourceTracker;
  public final CameraSession stackFrames;
  public final LifecycleManagement cameraStack;
  public final Camera3aController exposureFactory;
  public final Camera3aFlowController focusFactory;
  public final HardwareZoomController2 stabilizationFactory;
  public final ResultSubmitter whiteBalanceFactory;
  /**
   * Public because RecordingStartFunction schedules the flag-clearing callback on it.
   */
  public final ListeningExecutor sequencer;
  public final Recorder<O> recordingSessionFactory;
  private final ktz lightweightExecutor;
  public final DevOnlyPreconditions viewfinderEvents;
  private final CameraLifecycleLogger releaser;
  private final CameraDisconnectionStrategies frameServer;
  /**
   * Written by RecordingStartFunction and read by RecordingStopSupplier; both run on the
   * sequencer.
   */
  public Recording<O> activeRecording;
  public volatile boolean closed = false;
  /**
   * Set by StartRecordingCallable; cleared when the recording's result completes, and by
   * VideoCloseCallback mode 0 when the start chain fails.
   */
  public volatile boolean recording = false;

  public VideoCameraManagerImpl(final ktz listeningExecutor, final ktz lightweightExecutor, final CallTracker resourceTracker, final DevOnlyPreconditions viewfinderEvents, final CameraDisconnectionStrategiesFactory frameServerFactory, final CameraLifecycleLogger releaser, final AlivenessChecker streamFactory, final CameraSession stackFrames, final LifecycleManagement cameraStack, final CameraInternalConfig cameraConfig, final Camera3aController exposureFactory, final Camera3aFlowController focusFactory, final HardwareZoomController2 stabilizationFactory, final ResultSubmitter whiteBalanceFactory, final Recorder recordingSessionFactory, final Consumer consumer) {
    this.lightweightExecutor = lightweightExecutor;
    this.resourceTracker = resourceTracker;
    this.viewfinderEvents = viewfinderEvents;
    this.releaser = releaser;
    this.stackFrames = stackFrames;
    this.cameraStack = cameraStack;
    this.exposureFactory = exposureFactory;
    this.focusFactory = focusFactory;
    this.stabilizationFactory = stabilizationFactory;
    this.whiteBalanceFactory = whiteBalanceFactory;
    this.recordingSessionFactory = recordingSessionFactory;
    kbg.f(true, "FrameServer must be able to be closed in VideoCameraManagerImpl!");
    this.sequencer = ExecutorHelper.newSequentialExecutor(listeningExecutor);
    this.frameServer = frameServerFactory.create(this.sequencer, new ForwardingFrameServer(stackFrames), cameraConfig, this, consumer);
    cameraStack.forwardingFatalErrorHandler.setDelegate(this.frameServer.fatalErrorHandler);
    final ListenableFuture2<Void> checkAliveness = streamFactory.checkAliveness(stackFrames, (StreamConfig) cameraConfig.streamConfigMap.get(StreamType.VIEWFINDER_STREAM));
    resourceTracker.trackFuture(checkAliveness);
    // Mode 0 here behaves like the photo manager's mode 1: both log camera-start success or
    // failure.
    CloseableFactory.addCallback(this.frameServer.recoverWithFallback((ListenableFuture<Void>) checkAliveness), new VoidCallback(releaser), kso.INSTANCE);
  }

  private <T> ListenableFuture<T> submitTask(final krh<T> asyncCallable, final boolean withFallback) {
    // GuardedAsyncTask fails with ClosedCameraException before the task runs if closed is already
    // set.
    final FluentFuture future = AsyncCalls.submitAsync(new GuardedAsyncTask(this, asyncCallable), this.sequencer);
    this.resourceTracker.trackFuture(future);
    if (withFallback) {
      return this.frameServer.recoverWithFallback(future);
    }
    return this.frameServer.recoverAsync(future);
  }

  @Override
  public final ktv<Void> close() {
    final TraceScope span = TraceContext.beginSpan("VideoCameraManagerImpl::close");
    final FluentFuture closeFuture;
    try {
      // Order matters: wait for the active recording, then CloseSequenceStep marks closed and
      // shuts the controllers, then mode 1 closes the session and extra closeables, always calling
      // the initializer's close callback; a ClosedCameraException, as from a second close, is
      // mapped by SHORT_ARRAY_TRANSFORM.
      closeFuture = AsyncCalls.submitAsync(new RecordingStopSupplier(this), this.sequencer).transformAsync(new CloseSequenceStep(this), this.sequencer).transform(new VideoCloseCallback(this, (byte[]) null), this.lightweightExecutor).catching(ClosedCameraException.class, CameraStackFunctions.SHORT_ARRAY_TRANSFORM, this.lightweightExecutor);
      // Cancelling close logs and calls killAppWithTattletale through mode 2; this handler's own
      // future is dropped, so closeFuture is returned unchanged.
      closeFuture.catching(CancellationException.class, new VideoCloseCallback(this, (char[]) null), kso.INSTANCE);
      this.releaser.logCameraStart(closeFuture);
      span.attachToFuture(closeFuture);
    } catch (Throwable t) {
      try {
        span.close();
      } catch (Throwable ignored) {
      }
      throw t;
    }
    span.close();
    return closeFuture;
  }

  @Override
  public final Camera3aControl getCamera3aControl() {
    // Each accessor wraps one controller with this manager anew on every call.
    return new ExecutingCameraControls(this.exposureFactory, this);
  }

  @Override
  public final CaptureSubmitter getCaptureSubmitter() {
    return new ExecutingRequestController(this.whiteBalanceFactory, this);
  }

  @Override
  public final CaptureResultHandler getCaptureResultHandler() {
    return new ExecutingSettingsController(this.focusFactory, this);
  }

  @Override
  public final ActiveRegionSource getActiveRegionSource() {
    return new HardwareZoomController(this.stabilizationFactory, this);
  }

  @Override
  public final boolean isOpen() {
    return !this.closed;
  }

  @Override
  public final ksh<Recording<O>> startRecording2(final VideoRequest request) {
    final TraceScope span = TraceContext.beginSpan("VideoCameraManagerImpl::startRecording");
    final ksh result;
    try {
      final Callable callable = new StartRecordingCallable(this, request);
      final ksh started = FutureChain.submit(EmptyFutureFunction.DEFAULT_INSTANCE, kso.INSTANCE).transformAsync(new CallableStep(this, callable), this.sequencer).closingFuture;
      // Tracked as a request before the frame server's recovery wraps it.
      this.resourceTracker.trackRequest(started);
      // RecordingStartFunction then stores the recording and schedules clearing the flag on the
      // sequencer when its result completes.
      final FutureChain chain = FutureChain.from(this.frameServer.recoverFuture(started)).transform(new RecordingStartFunction(this), this.sequencer);
      final FluentFuture finished = chain.finishToFuture();
      span.attachToFuture(finished);
      // If any step fails, mode 0 resets recording on the sequencer so later starts are not
      // blocked; a failure of that reset is logged.
      FailureLogger2.logOnFailure(FluentFuture.from(finished).catching(Throwable.class, new VideoCloseCallback(this), this.sequencer), "Critical error - recording lock cleanup has failed.");
      // Callers get the chain's closing future, while the span and the failure handler follow
      // finishToFuture.
      result = chain.closingFuture;
    } catch (Throwable t) {
      try {
        span.close();
      } catch (Throwable ignored) {
      }
      throw t;
    }
    span.close();
    return result;
  }

  @Override
  public final void checkNotClosed() {
    // Used by CallableStep, GuardedAsyncTask and CloseSequenceStep; once closed is set each of
    // them throws ClosedCameraException.
    if (this.closed) {
      throw new ClosedCameraException((byte[]) null);
    }
  }

  @Override
  public final LifecycleManagement getCameraConfig() {
    return this.cameraStack;
  }

  @Override
  public final <T> ksh<T> submitCallable(final Callable<ksh<T>> callable) {
    throw null;
  }

  @Override
  public final <T> ListenableFuture<T> runAsync(final krh<T> asyncCallable) {
    return this.submitTask(asyncCallable, false);
  }

  @Override
  public final ListenableFuture<Void> runAsyncVoid(final krh<Void> asyncCallable) {
    return this.submitTask(asyncCallable, true);
  }
}
