/*
 * Forwards the stored video mode settings to the logger's setCaptureMode when applied to a
 * CameraLiteMetricsLogger, returning null.
 */
package unnamed;

public final class SetShutterFunction implements Function {
  public final VideoModeSettings captureMode;

  public SetShutterFunction(VideoModeSettings captureMode) {
    this.captureMode = captureMode;
  }

  @Override
  public final Object apply(Object o) {
    VideoModeSettings captureMode = this.captureMode;
    ((CameraLiteMetricsLogger) o).setCaptureMode(captureMode);
    return null;
  }
}
