package unnamed;

import java.util.Optional;

/**
 * Callbacks for camera events. Optional parameters may be empty, so implementations must handle
 * absent values rather than expect defaults.
 */
public interface CameraEventListener {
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
      FrameStoreHandle<FrameData> frameStoreHandle,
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
