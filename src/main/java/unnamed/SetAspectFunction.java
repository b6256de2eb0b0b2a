/*
 * Forwards the stored HDR/AE settings message to the logger's setAspectRatio when applied to a
 * CameraLiteMetricsLogger, and returns null.
 */
package unnamed;

public final class SetAspectFunction implements Function {
  public final HdrAeSettingsMessage aspectRatio;

  public SetAspectFunction(HdrAeSettingsMessage aspectRatio) {
    this.aspectRatio = aspectRatio;
  }

  @Override
  public final Object apply(Object o) {
    HdrAeSettingsMessage aspectRatio = this.aspectRatio;
    ((CameraLiteMetricsLogger) o).setAspectRatio(aspectRatio);
    return null;
  }
}
