/*
 * Collects the facing, type and id for a Camera2 through setters that reject null, optionally
 * starting from an existing Camera2's values. build creates the instance only if every property
 * was set.
 */
package unnamed;

public final class Camera2Builder {
  private CameraFacing facing;
  private CameraType cameraType;
  private CameraId cameraId;

  public Camera2Builder() {}

  /**
   * Copies the source's fields as they are, including any nulls, which build then reports as
   * missing.
   */
  public Camera2Builder(Camera2 source) {
    this.facing = source.facing;
    this.cameraType = source.cameraType;
    this.cameraId = source.cameraId;
  }

  public Camera2 build() {
    // Names of unset properties are appended one by one, so a builder with nothing set fails once
    // with "Missing required properties: facing cameraType cameraId".
    String missing = "";
    if (facing == null) {
      missing += " facing";
    }
    if (cameraType == null) {
      missing += " cameraType";
    }
    if (cameraId == null) {
      missing += " cameraId";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new Camera2(facing, cameraType, cameraId);
  }

  public void setCameraId(CameraId cameraId) {
    if (cameraId == null) {
      NullPointerException npe = new NullPointerException("Null cameraId");
      throw npe;
    }
    this.cameraId = cameraId;
  }

  public void setCameraType(CameraType cameraType) {
    if (cameraType == null) {
      NullPointerException npe = new NullPointerException("Null cameraType");
      throw npe;
    }
    this.cameraType = cameraType;
  }

  public void setFacing(CameraFacing facing) {
    if (facing == null) {
      NullPointerException npe = new NullPointerException("Null facing");
      throw npe;
    }
    this.facing = facing;
  }
}
