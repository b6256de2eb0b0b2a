package unnamed;

import java.util.Optional;

/**
 * The camera's metrics logger: the shot, video, setting and interaction events that the capture
 * screen reports. CameraLiteMetricsLogger writes them as log events.
 */
public interface ActivityContext {
  void setCamcorderState(boolean videoState, Optional<RangeSpec> dimensions, CamcorderStartRecordingLoggingData videoData, Optional<StorageType> storageType, String videoPath, Optional<CamcorderErrorReason> errorReason);

  void onEventLogged(CaptureSetting event);

  void setQuality(ShutterLockMetadata metadata);

  void onSettingsUpdated(PreCaptureProperty property, Optional<Long> shotTimeMs, Optional<Long> startTimeMs, Optional<Long> endTimeMs, boolean success, boolean burst, Optional<ImageProcessingPipelineResult> result, boolean videoMode, Optional<StorageType> storageType, Optional<ShutterStage> shutterStage, kez<FrameMetrics> shotFrames, Optional<ScaleState> zoomScale);

  void setAspectRatio(HdrAeSettingsMessage settings);

  void setStartTimeMillis(long startTime);

  void setVideoState(boolean videoState, Optional<Boolean> opt2, boolean videoState2);

  void setDurationMillis(long duration);

  void setTimestamp(long timestamp);

  void setAutoFocus(boolean autoFocus);

  void setFlashEnabled(boolean flashEnabled);

  void setCaptureMode(VideoModeSettings settings);

  void setZoom(int zoom, int zoomMax);

  void setElapsedMillis(long elapsedMillis);

  void setCaptureSize(int index, CameraMode cameraMode, CameraType cameraType);

  void setRange(int left, int right);

  void setIso(int iso);

  void setFocus(int focus);

  void setMode(int mode);

  void setResolution(CameraMode cameraMode, CameraType cameraType);

  void logZoomSliderInteraction(int zoomExtent, int minZoom, int maxZoom);

  /** The zoom slider's final position and its bounds, as the slider reports them. */
  default void setFrameRate(int zoomExtent, int minZoom, int maxZoom) {
    logZoomSliderInteraction(zoomExtent, minZoom, maxZoom);
  }

  void onPhotoCaptured(ConfigTransition switchEvent, long durationMs, int switchType);

  void logUserAction(int action);

  /** An operation of the processing media provider (2: query, 3: open file) that succeeded. */
  void recordSuccess(int operation);

  /** An operation of the processing media provider (2: query, 3: open file) that failed. */
  void recordFailure(int operation);
}
