/*
 * Writes the four chosen modes to the end-to-end test log under the SETTINGS tag, as their enum
 * names joined by single spaces.
 */
package unnamed;

public final class LogSettingsFunction implements Function {
  public final FlashMode flashMode;
  public final RetouchMode focusMode;
  public final NightMode whiteBalanceMode;
  public final HdrMode exposureMode;

  public LogSettingsFunction(
      FlashMode flashMode,
      RetouchMode focusMode,
      NightMode whiteBalanceMode,
      HdrMode exposureMode) {
    this.flashMode = flashMode;
    this.focusMode = focusMode;
    this.whiteBalanceMode = whiteBalanceMode;
    this.exposureMode = exposureMode;
  }

  @Override
  public final Object apply(Object o) {
    FlashMode flashMode = this.flashMode;
    RetouchMode focusMode = this.focusMode;
    NightMode whiteBalanceMode = this.whiteBalanceMode;
    HdrMode exposureMode = this.exposureMode;
    // The argument must be a CameraLiteMetricsLogger, or the cast throws ClassCastException before
    // anything is logged.
    CameraLiteMetricsLogger unused = (CameraLiteMetricsLogger) o;
    // A null mode throws NullPointerException on name(), so no line is written.
    E2eLog.logTagged(
        "SETTINGS",
        String.format(
            "%s %s %s %s",
            flashMode.name(),
            focusMode.name(),
            whiteBalanceMode.name(),
            exposureMode.name()));
    // Returns null, since the call matters only for its log line.
    return null;
  }
}
