/*
 * Captures JPEG stills. The constructor builds the capture data converter, a sequential background
 * executor, and the result handles for the capture surface and, when supported, a combined capture
 * plus frame store surface. processRequests acquires a session and passes it to
 * PrecaptureFunction. That step runs precapture, fetches the flash token and continues through
 * CaptureStillPipeline, CaptureRequestsCallable and ConvertBundlesFunction, which read this
 * command's public fields. Capture state changes go to an optional listener via
 * notifyCaptureState.
 */
package unnamed;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Capture command for JPEG stills.
 */
public final class JpegCaptureCommand
    implements ImageProcessor2<Void> {
  public final TraceWrapper cameraScope;
  public final ktz lightweightExecutor;
  public final CorrectingCharacteristicsProvider dataSource;
  public final CaptureCommandUtils captureConverter;
  public final Camera3aFlowController sessionOpener;
  public final CaptureDataConverter2 captureDataConverter;
  public final CameraSession streamConfig;
  public final CameraInternalConfig streamSetup;
  public final Camera3aController captureSession;
  private final Consumer<CaptureStatus> stateListener;
  /**
   * Built from the executor service by ExecutorHelper.newSequentialExecutor; precapture, request
   * issuing and closing steps run on it.
   */
  public final ktz backgroundExecutor;
  /**
   * Built by kug.h from the executor service and used only to deliver capture state to the
   * listener.
   */
  private final Executor executor;
  /**
   * Result handle for the capture output alone, carrying the output options and the size option;
   * always set.
   */
  public final CaptureResult2 captureStreamId;
  /**
   * Result handle for capture and frame store outputs together, or null, in which case
   * CaptureRequestsCallable always targets captureStreamId.
   */
  public final CaptureResult2 framestoreStreamId;

  public JpegCaptureCommand(
      final TraceWrapper cameraScope,
      final ktz executorService,
      final ktz lightweightExecutor,
      final CorrectingCharacteristicsProvider dataSource,
      final CaptureDataConverterFactory converterFactory,
      final CaptureCommandUtils captureConverter,
      final CameraSession streamConfig,
      final CameraInternalConfig streamSetup,
      final Camera3aController captureSession,
      final Camera3aFlowController sessionOpener,
      final Set<CaptureEntry<?>> outputOptions,
      final Consumer<CaptureStatus> captureStateListener) {
    this.cameraScope = cameraScope;
    this.lightweightExecutor = lightweightExecutor;
    this.dataSource = dataSource;
    this.captureConverter = captureConverter;
    this.sessionOpener = sessionOpener;
    kfx.p(outputOptions);
    captureDataConverter =
        converterFactory.createConverter(streamConfig);
    this.streamConfig = streamConfig;
    this.streamSetup = streamSetup;
    this.captureSession = captureSession;
    stateListener = captureStateListener;
    backgroundExecutor = ExecutorHelper.newSequentialExecutor(executorService);
    executor = kug.h(executorService);
    final FrameOutputFactory streamConfigProvider = streamConfig.getFrameStream();
    final kfe data = streamSetup.streamConfigMap;
    final StreamConfig captureStreamProvider = (StreamConfig) data.get(
        StreamType.CAPTURE_STREAM);
    // The capture stream config is mandatory; without it construction fails with
    // NullPointerException.
    captureStreamProvider.getClass();
    final FrameOutput captureStream = streamConfigProvider
        .createOutputStream(captureStreamProvider);
    final kfv abilities = kfx.h();
    abilities.i(outputOptions);
    // Keeps only sizes whose aspect ratio equals the capture stream's exactly. Example: for a
    // 4000x3000 stream, 4000x3000 and 640x480 pass but 1920x1080 does not; SizeUtils.largest picks
    // among the passing sizes and ConfigConsumer adds it to the options. With no match nothing is
    // added.
    final List<Size2> sizes = streamConfigProvider
        .getCameraCharacteristics().getOutputSizes();
    final float ratio = captureStream
        .getSize().aspectRatio();
    final Collection<Size2> filter = new ArrayList<>();
    for (final Size2 size : sizes) {
      if (size.aspectRatio() == ratio) {
        filter.add(size);
      }
    }
    (filter.isEmpty() ? Optional.empty()
        : Optional.of(SizeUtils.largest(filter)))
        .ifPresent(new ConfigConsumer(abilities, null));
    final kfx abilitiesImmutable = abilities.g();
    captureStreamId = streamConfig.createResult(
        captureStream, abilitiesImmutable);
    // The combined surface is created only when the config map has a FRAMESTORE_STREAM entry and
    // the frame store support level equals 3.
    if (!data.containsKey(StreamType.FRAMESTORE_STREAM) || streamSetup.cameraSupportEntry.getFrameStoreSupportLevel() != 3) {
      framestoreStreamId = null;
    } else {
      framestoreStreamId =
          streamConfig.createResultForOutputs(
              kfx.s(
                  captureStream,
                  streamConfigProvider
                      .createOutputStream(
                          (StreamConfig) data.get(
                              StreamType.FRAMESTORE_STREAM))),
              abilitiesImmutable);
    }
  }

  public final void notifyCaptureState(final CaptureStatus state) {
    final Consumer<CaptureStatus> consumer = stateListener;
    // Without a listener, state changes are dropped.
    if (consumer == null) {
      return;
    }

    // The listener runs on executor through StateConsumerTask; a failure is only logged and never
    // reaches the capture chain.
    FailureLogger2.logOnFailure(
            CloseableFactory.y(
                    new StateConsumerTask(
                            consumer,
                            state),
                    executor),
            "CaptureStateConsumer call failed.");
  }

  @Override
  public final ksh<List<Optional<ShotData>>> processRequests(
      final ImageRequest<Void>... requests) {
    // The trace span and the 10-second JpegCaptureStill timer are attached to the finished future
    // and then closed here at once; on a synchronous throw both are still closed and the original
    // throwable is rethrown.
    final TraceScope trace =
        TraceContext.beginSpan("JpegCmd::captureStill");
    ksh result;
    try {
      final TimerWrapper stopwatch =
          ErrorTranslator.startTimer(
              "JpegCaptureStill", Duration.ofSeconds(10L));
      try {
        // acquireSession supplies the session that PrecaptureFunction receives as its input.
        final FutureChain future =
            captureConverter
                .acquireSession(streamConfig, backgroundExecutor)
                .transformAsync(
                    new PrecaptureFunction(this, requests),
                    backgroundExecutor);
        final FluentFuture futureWithResult = future
            .finishToFuture();
        stopwatch.attachTo(futureWithResult);
        trace.attach(futureWithResult);
        result = future
            .closingFuture;
      } catch (final java.lang.Throwable th) {
        try {
          stopwatch.close();
        } catch (final java.lang.Throwable ignored) {
          // The original failure is the one rethrown.
        }
        throw th;
      }
      stopwatch.close();
    } catch (final java.lang.Throwable th) {
      try {
        trace.close();
      } catch (final java.lang.Throwable ignored) {
        // The original failure is the one rethrown.
      }
      throw th;
    }
    trace.close();
    return result;
  }
}
