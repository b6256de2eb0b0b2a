package unnamed;

public final class CameraDescriptorBuilder {
  private CameraFacing facing;
  private CameraMode2 cameraType;
  private CameraId cameraId;

  public CameraDescriptorBuilder() {}

  /**
   * Copies the source fields as they are, so a source with null fields gives a builder that build
   * rejects.
   */
  public CameraDescriptorBuilder(CameraDescriptor source) {
    this.facing = source.facing;
    this.cameraType = source.cameraType;
    this.cameraId = source.cameraId;
  }

  /**
   * Names every missing property before throwing. For example, with only facing set the message is
   * "Missing required properties: cameraType cameraId".
   */
  public CameraDescriptor build() {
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
    return new CameraDescriptor(facing, cameraType, cameraId);
  }

  /**
   * Each setter rejects null at once, with a message naming the property.
   */
  public void setCameraId(CameraId cameraId) {
    if (cameraId == null) {
      NullPointerException npe = new NullPointerException("Null cameraId");
      throw npe;
    }
    this.cameraId = cameraId;
  }

  public void setCameraType(CameraMode2 cameraType) {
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
