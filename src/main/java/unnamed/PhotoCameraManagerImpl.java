/*
 * Photo-mode camera manager that serializes camera work on a sequential executor. The constructor
 * builds a frame server around the session, routes the lifecycle's fatal errors to it and starts a
 * tracked viewfinder aliveness check. Callers reach the camera through per-call control wrappers
 * and through submitCallable, runAsync and runAsyncVoid, which track each future and pass it
 * through the frame server's recovery; close shuts down via the same sequencer, and the closed
 * flag then makes checkNotClosed throw.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

/**
 * Camera manager for photo mode.
 */
public final class PhotoCameraManagerImpl<I> implements ConfigurableCameraManager, CameraManager3 {

  public static final kju logger = kju.h("com/google/android/apps/cameralite/camerastack/cameramanagers/impl/PhotoCameraManagerImpl");
  public final CallTracker resourceTracker;
  public final CameraSession stackFrames;
  public final LifecycleManagement cameraStack;
  public final Resettable exposureSettings;
  public final Camera3aController exposureFactory;
  public final Camera3aFlowController focusFactory;
  public final HardwareZoomController2 stabilizationFactory;
  public final ResultSubmitter whiteBalanceFactory;
  public final ImageProcessor2<I> frameRequestSink;
  private final ktz lightweightExecutor;
  public final DevOnlyPreconditions viewfinderEvents;
  private final CameraLifecycleLogger releaser;
  private final SingleFrameProvider photoConfig;
  private final CameraDisconnectionStrategies frameServer;
  private final ListeningExecutor sequencer;
  /**
   * Volatile so checks on other threads see the flag once it is set.
   */
  public volatile boolean closed = false;

  public PhotoCameraManagerImpl(final ktz listeningExecutor, final ktz lightweightExecutor, final CallTracker resourceTracker, final DevOnlyPreconditions viewfinderEvents, final CameraDisconnectionStrategiesFactory frameServerFactory, final CameraLifecycleLogger releaser, final AlivenessChecker streamFactory, final CameraSession stackFrames, final LifecycleManagement cameraStack, final CameraInternalConfig cameraConfig, final Camera3aController exposureFactory, final Camera3aFlowController focusFactory, final HardwareZoomController2 stabilizationFactory, final ResultSubmitter whiteBalanceFactory, final Resettable exposureSettings, final ImageProcessor2<I> frameRequestSink, final SingleFrameProvider photoConfig, final Consumer consumer) {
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
    this.exposureSettings = exposureSettings;
    this.frameRequestSink = frameRequestSink;
    this.photoConfig = photoConfig;
    kbg.f(true, "FrameServer must be able to be closed in PhotoCameraManagerImpl!");
    // Tasks below are submitted to this one wrapper so they run one at a time in submission order.
    this.sequencer = ExecutorHelper.newSequentialExecutor(listeningExecutor);
    // Must follow the sequencer assignment, since the frame server is built with it; the session
    // is wrapped in ForwardingFrameServer.
    this.frameServer = frameServerFactory.create(this.sequencer, new ForwardingFrameServer(stackFrames), cameraConfig, this, consumer);
    // From here fatal errors reported to the lifecycle's forwarding handler go to this frame
    // server.
    cameraStack.forwardingFatalErrorHandler.setDelegate(this.frameServer.fatalErrorHandler);
    // The check uses the viewfinder stream's configuration; its outcome, after fallback recovery,
    // goes to VoidCallback mode 1, which logs camera-start success or failure.
    final ListenableFuture2<Void> checkAliveness = streamFactory.checkAliveness(stackFrames, (StreamConfig) cameraConfig.streamConfigMap.get(StreamType.VIEWFINDER_STREAM));
    resourceTracker.trackFuture(checkAliveness);
    CloseableFactory.addCallback(this.frameServer.recoverWithFallback((ListenableFuture<Void>) checkAliveness), new VoidCallback(releaser, (byte[]) null), kso.INSTANCE);
  }

  /**
   * runAsyncVoid passes withFallback true and runAsync false; both track the future with
   * resourceTracker before wrapping it in the frame server's recovery.
   */
  private <T> ListenableFuture<T> submitTask(final krh<T> asyncCallable, final boolean withFallback) {
    final FluentFuture future = AsyncCalls.submitAsync(new CloseThenTask(this, asyncCallable), this.sequencer);
    this.resourceTracker.trackFuture(future);
    if (withFallback) {
      return this.frameServer.recoverWithFallback(future);
    }
    return this.frameServer.recoverAsync(future);
  }

  @Override
  public final ktv<Void> close() {
    final TraceScope span = TraceContext.beginSpan("PhotoCameraManagerImpl::close");
    final FluentFuture closeFuture;
    try {
      // Pipeline: CloseTask on the sequencer, then CloseFunction on the lightweight executor, with
      // a ClosedCameraException replaced by the result of CHAR_ARRAY_TRANSFORM.
      closeFuture = AsyncCalls.submitAsync(new CloseTask(this), this.sequencer).transform(new CloseFunction(this, null), this.lightweightExecutor).catching(ClosedCameraException.class, CameraStackFunctions.CHAR_ARRAY_TRANSFORM, this.lightweightExecutor);
      // The cancellation handler hangs off a side branch: its returned future is dropped and
      // closeFuture is returned as built above.
      closeFuture.catching(CancellationException.class, new CloseFunction(this), kso.INSTANCE);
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
    // Each accessor builds a new wrapper around one controller and this manager on every call.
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
  public final FrameProvider getStateMonitor() {
    return new ExecutingStateMonitor(this.photoConfig, this);
  }

  @Override
  public final ksh processRequests(final ImageRequest... array) {
    final TraceScope span = TraceContext.beginSpan("PhotoCameraManagerImpl::captureStill");
    final ksh submitCallable;
    try {
      submitCallable = this.submitCallable(new CaptureStillCallable(this, array));
      span.attachToFuture(submitCallable.g());
    } catch (Throwable t) {
      try {
        span.close();
      } catch (Throwable ignored) {
      }
      throw t;
    }
    span.close();
    return submitCallable;
  }

  @Override
  public final void checkNotClosed() {
    // Throws ClosedCameraException once closed is true.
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
    // The chain starts from BYTE_INSTANCE, which yields null, so the callable's step is the first
    // real work; that step runs on the sequencer.
    final FutureChain chain = FutureChain.submit(EmptyFutureFunction.BYTE_INSTANCE, kso.INSTANCE);
    final ksh future = chain.transformAsync(new CallableChainTask(this, callable), this.sequencer).closingFuture;
    // Tracked with trackRequest, not trackFuture as in submitTask, before recovery wraps it.
    this.resourceTracker.trackRequest(future);
    return this.frameServer.recoverFuture(future);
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
