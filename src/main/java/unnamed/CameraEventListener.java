package unnamed;

import java.util.Optional;

/**
 * Callbacks for camera events. Optional parameters may be empty, so implementations must handle
 * absent values rather than expect defaults.
 *
 * <p>It is the metrics logger's interface as the camera screen's wrapper names it: a listener is
 * handed on where an ActivityContext is taken (CameraComponentFactory's slider presenter), and
 * the logger's own names for five of its calls lead to the listener's.
 */
public interface CameraEventListener extends ActivityContext {
  @Override
  default void setCamcorderState(boolean isOpen, Optional<RangeSpec> rangeInfo, CamcorderStartRecordingLoggingData loggingData, Optional<StorageType> storageType, String contentId, Optional<CamcorderErrorReason> errorReason) {
    setCameraState(isOpen, rangeInfo, loggingData, storageType, contentId, errorReason);
  }

  @Override
  default void logZoomSliderInteraction(int zoomExtent, int minZoom, int maxZoom) {
    setFrameRate(zoomExtent, minZoom, maxZoom);
  }

  @Override
  default void logUserAction(int action) {
    setOrientation(action);
  }

  @Override
  default void recordSuccess(int operation) {
    setIso(operation);
  }

  @Override
  default void recordFailure(int operation) {
    setFocus(operation);
  }

  void setStartTimeMillis(long startTimeMillis);

  void setAutoFocus(boolean autoFocus);

  void setFlashEnabled(boolean flashEnabled);

  void setCaptureMode(VideoModeSettings videoModeSettings);

  void onSettingsUpdated(
      PreCaptureProperty property,
      Optional<Long> elapsedTimeMillis,
      Optional<Long> startTimeMillis,
      Optional<Long> endTimeMillis,
      boolean hasFocusAreas,
      boolean isMuted,
      Optional<ImageProcessingPipelineResult> imageProcessingPipelineResult,
      boolean didRun,
      Optional<StorageType> storageType,
      Optional<ShutterStage> stage,
      kez<FrameMetrics> frameStoreHandle,
      Optional<ScaleState> scaleState);

  void onEventLogged(CaptureSetting captureSetting);

  /**
   * Only hasError is optional. Recording and paused state are always supplied.
   */
  void setVideoState(boolean isRecording, Optional<Boolean> hasError, boolean isPaused);

  void setAspectRatio(HdrAeSettingsMessage hdrAeSettingsMessage);

  void setDurationMillis(long durationMillis);

  void setElapsedMillis(long elapsedMillis);

  void setZoom(int zoomLevel, int maxZoomLevel);

  void setResolution(CameraMode captureMode, CameraType cameraType);

  void setTimestamp(long timestamp);

  void setQuality(ShutterLockMetadata shutterLockMetadata);

  /**
   * rangeInfo, storage type and error reason may be empty. The logging data and content id are
   * always passed.
   */
  void setCameraState(
      boolean isOpen,
      Optional<RangeSpec> rangeInfo,
      CamcorderStartRecordingLoggingData camcorderStartRecordingLoggingData,
      Optional<StorageType> maybeStorageType,
      String contentId,
      Optional<CamcorderErrorReason> maybeCamcorderErrorReason);

  /**
   * Three frame rate values: the auto-exposure target minimum and maximum, then the output target.
   */
  void setFrameRate(int aeTargetFpsMin, int aeTargetFpsMax, int outputFpsTarget);

  void onPhotoCaptured(ConfigTransition configTransition, long timeMillis, int id);

  void setOrientation(int orientation);

  void setMode(int index);

  void setRange(int start, int length);

  void setIso(int start);

  void setFocus(int end);

  void setCaptureSize(int width, CameraMode option, CameraType value);
}
