/*
 * Holds a camera's facing, type and id in public mutable fields. Instances come from either
 * constructor or from Camera2Builder, and equality and hashing use all three fields.
 */
package unnamed;

/**
 * Describes a camera by its facing, type and id.
 */
public final class Camera2 {
  public CameraFacing facing;
  public CameraType cameraType;
  public CameraId cameraId;

  public Camera2() {}

  public Camera2(
      CameraFacing facing,
      CameraType cameraType,
      CameraId cameraId) {
    this.facing = facing;
    this.cameraType = cameraType;
    this.cameraId = cameraId;
  }

  public static Camera2Builder builder() {
    Camera2Builder cameraDescriptorBuilder = new Camera2Builder();
    return cameraDescriptorBuilder;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Camera2) {
      Camera2 that = (Camera2) obj;
      // Each field is dereferenced without a null check, so comparing an instance made by the
      // no-argument constructor throws NullPointerException.
      return this.facing.equals(that.facing)
          && this.cameraType.equals(that.cameraType)
          && this.cameraId.equals(that.cameraId);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the three fields in order, multiplying the running value by 1000003 before each XOR;
    // for example, the starting 1 becomes 1000003 before the facing hash is mixed in.
    int h = 1;
    h *= 1000003;
    h ^= this.facing.hashCode();
    h *= 1000003;
    h ^= this.cameraType.hashCode();
    h *= 1000003;
    h ^= this.cameraId.hash;
    return h;
  }

  @Override
  public String toString() {
    return "Camera{"
        + "facing=" + facing + ", "
        + "cameraType=" + cameraType + ", "
        + "cameraId=" + cameraId
        + "}";
  }
}
