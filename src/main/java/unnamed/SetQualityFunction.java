/*
 * Forwards the stored shutter-lock metadata to the logger's setQuality when applied to a
 * CameraLiteMetricsLogger, returning null.
 */
package unnamed;

public final class SetQualityFunction implements Function {
  public final ShutterLockMetadata quality;

  public SetQualityFunction(ShutterLockMetadata quality) {
    this.quality = quality;
  }

  @Override
  public final Object apply(Object o) {
    ShutterLockMetadata quality = this.quality;
    ((CameraLiteMetricsLogger) o).setQuality(quality);
    return null;
  }
}
