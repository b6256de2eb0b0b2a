/*
 * Collects the six CameraConfig2 settings one setter at a time and turns them into a config in
 * build. Each setter rejects null at once, so a field stays null only if its setter was never
 * called. build then reports every such field together in one exception instead of failing on the
 * first.
 */
package unnamed;

public final class CameraConfigBuilder {

  private Camera2 camera;
  private CameraMode cameraMode;
  private HdrMode hdrMode;
  private RetouchMode retouchMode;
  private NightMode nightMode;
  private AspectRatio aspectRatioMode;

  public final void setCamera(Camera2 camera) {
    if (camera == null) {
      throw new NullPointerException("Null camera");
    }
    this.camera = camera;
  }

  public final void setCameraMode(CameraMode cameraMode) {
    if (cameraMode == null) {
      throw new NullPointerException("Null cameraMode");
    }
    this.cameraMode = cameraMode;
  }

  public final void setHdrMode(HdrMode hdrMode) {
    if (hdrMode == null) {
      throw new NullPointerException("Null hdrMode");
    }
    this.hdrMode = hdrMode;
  }

  public final void setRetouchMode(RetouchMode retouchMode) {
    if (retouchMode == null) {
      throw new NullPointerException("Null retouchMode");
    }
    this.retouchMode = retouchMode;
  }

  public final void setNightMode(NightMode nightMode) {
    if (nightMode == null) {
      throw new NullPointerException("Null nightMode");
    }
    this.nightMode = nightMode;
  }

  public final void setAspectRatioMode(AspectRatio aspectRatio) {
    if (aspectRatio == null) {
      throw new NullPointerException("Null aspectRatioMode");
    }
    this.aspectRatioMode = aspectRatio;
  }

  public final CameraConfig2 build() {
    String missing;
    // Names of unset fields are appended in declaration order, each with a leading space; if only
    // camera and nightMode are unset, the message becomes "Missing required properties: camera
    // nightMode".
    if (camera == null) {
      missing = " camera";
    } else {
      missing = "";
    }
    if (cameraMode == null) {
      missing = missing.concat(" cameraMode");
    }
    if (hdrMode == null) {
      missing = String.valueOf(missing).concat(" hdrMode");
    }
    if (retouchMode == null) {
      missing = String.valueOf(missing).concat(" retouchMode");
    }
    if (nightMode == null) {
      missing = String.valueOf(missing).concat(" nightMode");
    }
    if (aspectRatioMode == null) {
      missing = String.valueOf(missing).concat(" aspectRatioMode");
    }
    if (!missing.isEmpty()) {
      String detail;
      // missing is non-empty at this point, so the concatenating branch is the one taken.
      throw new IllegalStateException((detail = String.valueOf(missing)).length() != 0
          ? "Missing required properties:".concat(detail) : new String("Missing required properties:"));
    }
    return new CameraConfig2(camera, cameraMode, hdrMode, retouchMode, nightMode, aspectRatioMode);
  }
}
