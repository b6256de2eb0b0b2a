/*
 * Bundles one camera reconfiguration request: the camera, viewfinder size and surface, image
 * format, HDR and night flags, surface type and optional camera mode, plus a session type and
 * capture parameters read elsewhere. Equality and hashing cover the eight constructor values but
 * not sessionType or captureParams, so two configs that differ only in those two fields compare
 * equal. Hashing and printing pass the surface type through SurfaceTypes, and equality throws when
 * this config's surface type is 0.
 */
package unnamed;

import android.view.Surface;

import java.util.Optional;

/**
 * Contains the settings to reconfigure a camera.
 */
public final class CameraConfig {
  public Camera2 camera;
  public Size2 viewfinderSize;
  private Optional<Surface> viewfinderSurface;
  private int imageFormat;
  public boolean isHdrMode;
  public boolean isNightMode;
  public int viewFinderSurfaceType;
  public Optional<CameraMode> cameraMode;
  /** The kind of capture session asked for, which CaptureSessionFactory reads; nothing sets it. */
  public SessionType sessionType;
  /** The capture parameters of the starting intent, which CaptureParamsProvider reads; nothing sets it. */
  public CaptureSettingsProto captureParams;

  /**
   * Leaves every reference field null, so equals and hashCode dereference null until the fields
   * are assigned.
   */
  public CameraConfig() {}

  public CameraConfig(
      Camera2 camera,
      Size2 viewfinderSize,
      Optional<Surface> viewfinderSurface,
      int imageFormat,
      boolean isHdrMode,
      boolean isNightMode,
      int viewFinderSurfaceType,
      Optional<CameraMode> cameraMode) {
    this.camera = camera;
    this.viewfinderSize = viewfinderSize;
    this.viewfinderSurface = viewfinderSurface;
    this.imageFormat = imageFormat;
    this.isHdrMode = isHdrMode;
    this.isNightMode = isNightMode;
    this.viewFinderSurfaceType = viewFinderSurfaceType;
    this.cameraMode = cameraMode;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof CameraConfig) {
      CameraConfig that = (CameraConfig) obj;
      // Surface type and camera mode are compared only after the first six fields match, so the
      // throw for an unset surface type happens only for configs that are otherwise equal.
      if (this.camera.equals(that.camera)
          && this.viewfinderSize.equals(that.viewfinderSize)
          && this.viewfinderSurface.equals(that.viewfinderSurface)
          && this.imageFormat == that.imageFormat
          && this.isHdrMode == that.isHdrMode
          && this.isNightMode == that.isNightMode) {
        // A surface type of 0 stands for an unset value.
        if (this.viewFinderSurfaceType == 0) {
          throw new NullPointerException();
        }
        if (this.viewFinderSurfaceType == that.viewFinderSurfaceType
            && this.cameraMode.equals(that.cameraMode)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies the running value by 1000003 and XORs in the next field, in the same
    // order that equals compares them.
    h *= 1000003;
    h ^= this.camera.hashCode();
    h *= 1000003;
    h ^= this.viewfinderSize.hashCode();
    h *= 1000003;
    h ^= this.viewfinderSurface.hashCode();
    h *= 1000003;
    h ^= this.imageFormat;
    h *= 1000003;
    // Booleans hash to 1231 for true and 1237 for false, the same values that Boolean.hashCode
    // uses.
    h ^= this.isHdrMode ? 1231 : 1237;
    h *= 1000003;
    h ^= this.isNightMode ? 1231 : 1237;
    h *= 1000003;
    SurfaceTypes.checkValid(this.viewFinderSurfaceType);
    h ^= this.viewFinderSurfaceType;
    h *= 1000003;
    h ^= 0;
    h *= 1000003;
    h ^= this.cameraMode.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "CameraConfig{"
        + "camera=" + camera + ", "
        + "viewfinderSize=" + viewfinderSize + ", "
        + "viewfinderSurface=" + viewfinderSurface + ", "
        + "imageFormat=" + imageFormat + ", "
        + "isHdrMode=" + isHdrMode + ", "
        + "isNightMode=" + isNightMode + ", "
        + "viewFinderSurfaceType=" + SurfaceTypes.nameOf(viewFinderSurfaceType) + ", "
        + "videoRes=" + (Object) null + ", "
        + "cameraMode=" + cameraMode
        + "}";
  }
}
