/*
 * Forwards the stored camera mode and camera type to the logger's setResolution when applied to a
 * CameraLiteMetricsLogger, returning null.
 */
package unnamed;

public final class SetCaptureSizeFunction implements Function {
  public final CameraMode option;
  public final CameraType value;

  public SetCaptureSizeFunction(CameraMode option, CameraType value) {
    this.option = option;
    this.value = value;
  }

  @Override
  public final Object apply(Object o) {
    CameraMode option = this.option;
    CameraType value = this.value;
    ((CameraLiteMetricsLogger) o).setResolution(option, value);
    return null;
  }
}
