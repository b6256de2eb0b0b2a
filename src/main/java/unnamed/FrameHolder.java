/*
 * Holds one CameraFilter in a public final field, exposed under the CameraFrameFilter type.
 */
package unnamed;

public final class FrameHolder implements CameraFrameFilter {
  public final CameraFilter frame;

  public FrameHolder(CameraFilter frame) {
    this.frame = frame;
  }
}
