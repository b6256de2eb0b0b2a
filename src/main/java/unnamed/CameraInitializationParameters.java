/*
 * Value object holding the inputs for camera stack setup: the selected camera, a viewfinder
 * surface type code, display size, capture aspect ratio and an optional video quality. Instances
 * come from CameraInitializationParametersBuilder, which checks required fields and the
 * aspect-ratio match. toBuilder lets a caller copy an instance and replace a field. equals,
 * hashCode and toString use all five fields.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

import java.util.Optional;

/** Parameters critical to the initialization of the camera stack. */
public final class CameraInitializationParameters {

  public Camera2 camera;

  /**
   * Int code for the surface type; 0 means unset, and both the builder setter and build() reject
   * it.
   */
  public int viewfinderSurfaceType;

  public Size displaySize;

  public Rational captureAspectRatio;

  /**
   * Holds an optional VideoQuality; both builder constructors default it to empty, and build()
   * does not require it.
   */
  public Optional videoQuality;

  public CameraInitializationParameters() {
  }

  public CameraInitializationParameters(
      Camera2 camera,
      int viewfinderSurfaceType,
      Size displaySize,
      Rational captureAspectRatio,
      Optional<VideoQuality> videoQuality) {
    this.camera = camera;
    this.viewfinderSurfaceType = viewfinderSurfaceType;
    this.displaySize = displaySize;
    this.captureAspectRatio = captureAspectRatio;
    this.videoQuality = videoQuality;
  }

  public static CameraInitializationParametersBuilder builder() {
    // The null byte[] argument selects the overload that only sets videoQuality to empty, so every
    // required field starts unset.
    return new CameraInitializationParametersBuilder((byte[]) null);
  }

  /**
   * Returns the camera's facing value; a null camera gives a NullPointerException here.
   */
  public final CameraFacing getCameraId() {
    return camera.facing;
  }

  public final CameraInitializationParametersBuilder toBuilder() {
    return new CameraInitializationParametersBuilder(this);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CameraInitializationParameters) {
      CameraInitializationParameters other = (CameraInitializationParameters) o;
      if (camera.equals(other.camera)) {
        int type = this.viewfinderSurfaceType;
        int otherType = other.viewfinderSurfaceType;
        if (type == 0) {
          throw null;
        }
        if (type == otherType && displaySize.equals(other.displaySize)
            && captureAspectRatio.equals(other.captureAspectRatio)
            && videoQuality.equals(other.videoQuality)) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int hashCode = camera.hashCode();
    int type = this.viewfinderSurfaceType;
    SurfaceTypes.checkValid(type);
    // Each step multiplies by 1000003 (0xf4243) and XORs in the next hash, starting from the
    // camera hash XOR 1000003.
    return ((((hashCode ^ 0xf4243) * 1000003 ^ type) * 1000003 ^ displaySize.hashCode()) * 1000003
        ^ captureAspectRatio.hashCode()) * 1000003 ^ videoQuality.hashCode();
  }

  @Override
  public final String toString() {
    // The surface type is printed by name through SurfaceTypes.nameOf, not as its raw int.
    return "CameraInitializationParameters{camera=" + camera
        + ", viewfinderSurfaceType=" + SurfaceTypes.nameOf(viewfinderSurfaceType)
        + ", displaySize=" + displaySize
        + ", captureAspectRatio=" + captureAspectRatio
        + ", videoQuality=" + videoQuality + "}";
  }
}
