package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * The camera's metrics logger as the screen's parts are handed it: each call is passed on, on the
 * executor, to the logger that loggerService yields once it is ready; a call that fails is logged.
 */
public final class CameraLoggerImpl implements ActivityContext {
  public final ListenableFuture<ActivityContext> loggerService;
  public final Executor executor;

  public CameraLoggerImpl(ListenableFuture<ActivityContext> loggerService, Executor executor) {
    this.loggerService = loggerService;
    this.executor = executor;
  }

  private void forward(String method, Consumer<ActivityContext> call) {
    FailureLogger2.logOnFailure(
        Futures.transform(this.loggerService, logger -> {
          call.accept(logger);
          return null;
        }, this.executor),
        "Wrapped method call %s failed.", method);
  }

  @Override
  public final void setCamcorderState(boolean videoState, Optional<RangeSpec> dimensions, CamcorderStartRecordingLoggingData videoData, Optional<StorageType> storageType, String videoPath, Optional<CamcorderErrorReason> errorReason) {
    forward("setCamcorderState", logger -> logger.setCamcorderState(videoState, dimensions, videoData, storageType, videoPath, errorReason));
  }

  @Override
  public final void onEventLogged(CaptureSetting event) {
    forward("onEventLogged", logger -> logger.onEventLogged(event));
  }

  @Override
  public final void setQuality(ShutterLockMetadata metadata) {
    forward("setQuality", logger -> logger.setQuality(metadata));
  }

  @Override
  public final void onSettingsUpdated(PreCaptureProperty property, Optional<Long> shotTimeMs, Optional<Long> startTimeMs, Optional<Long> endTimeMs, boolean success, boolean burst, Optional<ImageProcessingPipelineResult> result, boolean videoMode, Optional<StorageType> storageType, Optional<ShutterStage> shutterStage, kez<FrameMetrics> shotFrames, Optional<ScaleState> zoomScale) {
    forward("onSettingsUpdated", logger -> logger.onSettingsUpdated(property, shotTimeMs, startTimeMs, endTimeMs, success, burst, result, videoMode, storageType, shutterStage, shotFrames, zoomScale));
  }

  @Override
  public final void setAspectRatio(HdrAeSettingsMessage settings) {
    forward("setAspectRatio", logger -> logger.setAspectRatio(settings));
  }

  @Override
  public final void setStartTimeMillis(long startTime) {
    forward("setStartTimeMillis", logger -> logger.setStartTimeMillis(startTime));
  }

  @Override
  public final void setVideoState(boolean videoState, Optional<Boolean> opt2, boolean videoState2) {
    forward("setVideoState", logger -> logger.setVideoState(videoState, opt2, videoState2));
  }

  @Override
  public final void setDurationMillis(long duration) {
    forward("setDurationMillis", logger -> logger.setDurationMillis(duration));
  }

  @Override
  public final void setTimestamp(long timestamp) {
    forward("setTimestamp", logger -> logger.setTimestamp(timestamp));
  }

  @Override
  public final void setAutoFocus(boolean autoFocus) {
    forward("setAutoFocus", logger -> logger.setAutoFocus(autoFocus));
  }

  @Override
  public final void setFlashEnabled(boolean flashEnabled) {
    forward("setFlashEnabled", logger -> logger.setFlashEnabled(flashEnabled));
  }

  @Override
  public final void setCaptureMode(VideoModeSettings settings) {
    forward("setCaptureMode", logger -> logger.setCaptureMode(settings));
  }

  @Override
  public final void setZoom(int zoom, int zoomMax) {
    forward("setZoom", logger -> logger.setZoom(zoom, zoomMax));
  }

  @Override
  public final void setElapsedMillis(long elapsedMillis) {
    forward("setElapsedMillis", logger -> logger.setElapsedMillis(elapsedMillis));
  }

  @Override
  public final void setCaptureSize(int index, CameraMode cameraMode, CameraType cameraType) {
    forward("setCaptureSize", logger -> logger.setCaptureSize(index, cameraMode, cameraType));
  }

  @Override
  public final void setRange(int left, int right) {
    forward("setRange", logger -> logger.setRange(left, right));
  }

  @Override
  public final void setIso(int iso) {
    forward("setIso", logger -> logger.setIso(iso));
  }

  @Override
  public final void setFocus(int focus) {
    forward("setFocus", logger -> logger.setFocus(focus));
  }

  @Override
  public final void setMode(int mode) {
    forward("setMode", logger -> logger.setMode(mode));
  }

  @Override
  public final void setResolution(CameraMode cameraMode, CameraType cameraType) {
    forward("setResolution", logger -> logger.setResolution(cameraMode, cameraType));
  }

  @Override
  public final void logZoomSliderInteraction(int zoomExtent, int minZoom, int maxZoom) {
    forward("logZoomSliderInteraction", logger -> logger.logZoomSliderInteraction(zoomExtent, minZoom, maxZoom));
  }

  @Override
  public final void onPhotoCaptured(ConfigTransition switchEvent, long durationMs, int switchType) {
    forward("logCameraSwitch", logger -> logger.onPhotoCaptured(switchEvent, durationMs, switchType));
  }

  @Override
  public final void logUserAction(int action) {
    forward("logUserAction", logger -> logger.logUserAction(action));
  }

  @Override
  public final void recordSuccess(int operation) {
    forward("recordSuccess", logger -> logger.recordSuccess(operation));
  }

  @Override
  public final void recordFailure(int operation) {
    forward("recordFailure", logger -> logger.recordFailure(operation));
  }
}
