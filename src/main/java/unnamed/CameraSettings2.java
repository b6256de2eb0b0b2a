/*
 * Holds camera settings in public, individually assignable fields. The boxed values stay null
 * until set, and the byte-array constructor starts the two Optionals empty.
 */
package unnamed;

import java.util.Optional;

/** Mutable holder of camera configuration values. */
public final class CameraSettings2 {

  public Camera2 camera;
  public Size2 viewfinderSize;
  public Integer imageFormat;
  public Boolean hdrMode;
  public Boolean nightMode;
  public int viewFinderSurfaceType;
  public Optional viewfinderSurface;
  public Optional cameraMode;

  /**
   * Leaves the Optionals null as well, unlike the byte-array constructor, so callers must assign
   * them before reading them.
   */
  public CameraSettings2() {}

  /** Creates an instance whose optional values start out empty. */
  public CameraSettings2(byte[] unused) {
    this.viewfinderSurface = Optional.empty();
    this.cameraMode = Optional.empty();
  }

  public void setImageFormat(int imageFormat) {
    this.imageFormat = imageFormat;
  }

  public void setHdrMode(boolean hdrMode) {
    this.hdrMode = hdrMode;
  }

  public void setNightMode(boolean nightMode) {
    this.nightMode = nightMode;
  }
}
