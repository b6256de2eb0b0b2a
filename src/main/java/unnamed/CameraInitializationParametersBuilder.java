/*
 * Mutable builder for CameraInitializationParameters. It starts either empty or copied from an
 * existing instance, and the camera and surface type come in through setters that reject null and
 * zero. build() names every missing required field in a single exception. It then requires the
 * display size, as a ratio, to equal the capture aspect ratio.
 */
package unnamed;

import android.util.Rational;
import android.util.Size;

import java.util.Optional;

/**
 * Builder for {@link CameraInitializationParameters}.
 */
public final class CameraInitializationParametersBuilder {

  public Optional videoQuality;

  private Camera2 camera;

  private int viewfinderSurfaceType;

  public Size displaySize;

  public Rational captureAspectRatio;

  public CameraInitializationParametersBuilder() {
  }

  public CameraInitializationParametersBuilder(CameraInitializationParameters parameters) {
    // Starts as empty and is then overwritten with the source instance's value.
    videoQuality = Optional.empty();
    camera = parameters.camera;
    viewfinderSurfaceType = parameters.viewfinderSurfaceType;
    displaySize = parameters.displaySize;
    captureAspectRatio = parameters.captureAspectRatio;
    videoQuality = parameters.videoQuality;
  }

  public CameraInitializationParametersBuilder(byte[] unused) {
    videoQuality = Optional.empty();
  }

  public final CameraInitializationParameters build() {
    // Collects the names of every unset required field so one exception reports them all; with no
    // camera and no display size the message is "Missing required properties: camera displaySize".
    String missing;
    if (camera == null) {
      missing = " camera";
    } else {
      missing = "";
    }
    if (viewfinderSurfaceType == 0) {
      missing = missing.concat(" viewfinderSurfaceType");
    }
    if (displaySize == null) {
      missing = missing.concat(" displaySize");
    }
    if (captureAspectRatio == null) {
      missing = missing.concat(" captureAspectRatio");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    CameraInitializationParameters parameters = new CameraInitializationParameters(
        camera, viewfinderSurfaceType, displaySize, captureAspectRatio, videoQuality);
    Size size = parameters.displaySize;
    // android.util.Rational reduces to lowest terms, so a 1920x1080 display matches a 16:9 capture
    // ratio, while a 4:3 ratio fails the check.
    Checks.checkState(new Rational(size.getWidth(), size.getHeight()).equals(parameters.captureAspectRatio),
        "Display aspect ratio and capture aspect ratio need to be the same.");
    return parameters;
  }

  public final void setCamera(Camera2 camera) {
    if (camera == null) {
      throw new NullPointerException("Null camera");
    }
    this.camera = camera;
  }

  public final void setViewfinderSurfaceType(int viewfinderSurfaceType) {
    if (viewfinderSurfaceType == 0) {
      // Zero is the unset marker that build() tests for, so it is refused here and reported as a
      // null value.
      throw new NullPointerException("Null viewfinderSurfaceType");
    }
    this.viewfinderSurfaceType = viewfinderSurfaceType;
  }
}
