/*
 * Frame store backed by the session's framestore stream. The constructor takes the framestore
 * buffer and stream config from the internal config, opens an output stream on the session's frame
 * stream, and wraps that stream in a frame filter and a result handle. getLatestFrame submits the
 * fetch to the executor, and requestFrame chains a FrameAcquisitionFunction onto that same result.
 * Both calls run inside trace spans and timers. getFrameCount reports the support level read once
 * at construction.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

/**
 * Requests frames from the framestore.
 */
public final class FrameStoreImpl implements SingleFrameProvider {
  /**
   * Duration passed to ErrorTranslator.startTimer for both frame calls.
   */
  public static final Duration timeout = Duration.ofSeconds(2);

  public final FrameChecker frameProvider;
  public final FrameBuffer stream;
  public final FrameOutput frameStore;
  public final CaptureResult2 frameStoreHandle;
  public final ListeningExecutor executor;

  private final int supportLevel;

  public FrameStoreImpl(ListeningExecutor executor, CameraSession cameraSession,
      CameraInternalConfig metadata) {
    this.executor = executor;
    // Read once here; getFrameCount returns it unchanged.
    supportLevel = metadata.cameraSupportEntry.getFrameStoreSupportLevel();

    FrameBuffer frameStore = (FrameBuffer) metadata.attachedFrameBuffers.get(StreamType.FRAMESTORE_STREAM);
    // getClass() as a null check: construction fails with NullPointerException if the config has
    // no framestore buffer.
    frameStore.getClass();
    stream = frameStore;

    StreamConfig frameStoreStreamConfig = (StreamConfig) metadata.streamConfigMap.get(StreamType.FRAMESTORE_STREAM);
    // The same null check for the framestore stream config.
    frameStoreStreamConfig.getClass();
    // The filter and the result handle created next both wrap this one output stream.
    this.frameStore = cameraSession.getFrameStream().createOutputStream(frameStoreStreamConfig);
    frameProvider = new HasImageFilter(this.frameStore);
    frameStoreHandle = cameraSession.createResult(this.frameStore);
  }


  @Override
  public CameraCapabilities<FrameHandle> requestFrame(LockRequest lockRequest) {
    try (TraceScope traceScope = TraceContext.beginSpan(
        "FrameStoreImpl::acquireLastAvailableFrameSession")) {
      try (TimerWrapper timer = ErrorTranslator.startTimer(
          "FrameStoreImpl::acquireLastAvailableFrameSession", timeout)) {
        // Builds on getLatestFrame, then runs the acquisition function with the lock request on
        // the executor, so that method's span and timer run inside this one's.
        CameraCapabilities<FrameHandle> future = FutureChain.from(
            getLatestFrame()).transform(
                new FrameAcquisitionFunction(this, lockRequest),
                executor)
            .future;
        // Attaching the span to the future makes tracing cover the asynchronous work, not just
        // this synchronous call.
        traceScope.attachToFuture(future.toListenableFuture());
        return future;
      }
    }
  }

  @Override
  public CameraCapabilities<Optional<FrameHandle>> getLatestFrame() {
    try (TraceScope traceScope = TraceContext.beginSpan(
        "FrameStoreImpl::tryAcquireLastAvailableFrame")) {
      try (TimerWrapper timer = ErrorTranslator.startTimer(
          "FrameStoreImpl::tryAcquireLastAvailableFrame", timeout)) {
        CameraCapabilities<Optional<FrameHandle>> future =
            FutureChain.submit(new FrameCloserCallable(this), executor).future;
        // The timer stops once the future completes.
        if (!timer.closed.compareAndSet(false, true)) {
          // compareAndSet marks the timer as attached; a second attachment, or a timer already
          // closed, throws.
          throw new IllegalStateException("Already attached to a future, or closed.");
        }
        Checks.checkState(timer.stopwatch.isRunning(), "This timer has already stopped.");
        // The duration is logged when the future completes, on the completing thread, through
        // TracePropagation.propagateRunnable.
        future.toListenableFuture().addListener(
            TracePropagation.propagateRunnable(() -> timer.logDuration()), DirectExecutor.INSTANCE);
        traceScope.attachToFuture(future.toListenableFuture());
        return future;
      }
    }
  }

  @Override
  public int getFrameCount() {
    try (TraceScope traceScope = TraceContext.beginSpan("FrameStoreImpl::frameStoreSupportLevel")) {
      // The span wraps only a field read; nothing is computed.
      return supportLevel;
    }
  }

}
