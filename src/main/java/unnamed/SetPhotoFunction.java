/*
 * Forwards the stored config transition, timestamp and rotation, in that order, to the logger's
 * onPhotoCaptured when applied to a CameraLiteMetricsLogger. apply returns null.
 */
package unnamed;

public final class SetPhotoFunction implements Function {
  public final ConfigTransition photoInfo;
  public final long timestamp;
  public final int rotation;

  public SetPhotoFunction(ConfigTransition photoInfo, long timestamp, int rotation) {
    this.photoInfo = photoInfo;
    this.timestamp = timestamp;
    this.rotation = rotation;
  }

  @Override
  public final Object apply(Object o) {
    ConfigTransition photoInfo = this.photoInfo;
    long timestamp = this.timestamp;
    int rotation = this.rotation;
    ((CameraLiteMetricsLogger) o).onPhotoCaptured(photoInfo, timestamp, rotation);
    return null;
  }
}
