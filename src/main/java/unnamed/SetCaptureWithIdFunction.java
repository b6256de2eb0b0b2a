/*
 * Forwards the stored width, camera mode and camera type, in that order, to the logger's
 * setCaptureSize when applied to a CameraLiteMetricsLogger. apply returns null.
 */
package unnamed;

public final class SetCaptureWithIdFunction implements Function {
  public final int width;
  public final CameraMode option;
  public final CameraType value;

  public SetCaptureWithIdFunction(int width, CameraMode option, CameraType value) {
    this.width = width;
    this.option = option;
    this.value = value;
  }

  @Override
  public final Object apply(Object o) {
    int width = this.width;
    CameraMode option = this.option;
    CameraType value = this.value;
    ((CameraLiteMetricsLogger) o).setCaptureSize(width, option, value);
    return null;
  }
}
