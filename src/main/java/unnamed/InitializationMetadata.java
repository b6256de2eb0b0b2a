/*
 * Value object bundling the close listener, instance UUID and lifetime handed to a camera manager
 * when it is built. equals, hashing and the string form cover all three fields.
 */
package unnamed;

import java.util.UUID;

/**
 * Values that are fixed when a camera instance is created.
 */
public final class InitializationMetadata {
  public CameraCloseListener cameraCloseListener;

  public UUID cameraInstanceId;

  public InstanceLifetime cameraInstanceLifetime;

  /**
   * Leaves all three fields null.
   */
  public InitializationMetadata() {
  }

  public InitializationMetadata(CameraCloseListener cameraCloseListener, UUID cameraInstanceId, InstanceLifetime cameraInstanceLifetime) {
    this.cameraCloseListener = cameraCloseListener;
    // Only the UUID is null-checked. A null listener or lifetime is stored, and equals and
    // hashCode then throw NullPointerException.
    if (cameraInstanceId == null) {
      throw new NullPointerException("Null cameraInstanceId");
    }
    this.cameraInstanceId = cameraInstanceId;
    this.cameraInstanceLifetime = cameraInstanceLifetime;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InitializationMetadata) {
      InitializationMetadata other = (InitializationMetadata) o;
      if (cameraCloseListener.equals(other.cameraCloseListener)
          && cameraInstanceId.equals(other.cameraInstanceId)
          && cameraInstanceLifetime.equals(other.cameraInstanceLifetime)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Same scheme as CameraInitializationParameters: the first hash XOR 1000003 (0xf4243), then
    // for each later field multiply by 1000003 and XOR its hash.
    return ((cameraCloseListener.hashCode() ^ 0xf4243) * 1000003 ^ cameraInstanceId.hashCode()) * 1000003
        ^ cameraInstanceLifetime.hashCode();
  }

  @Override
  public final String toString() {
    return "InitializationMetadata{cameraCloseListener=" + cameraCloseListener
        + ", cameraInstanceId=" + cameraInstanceId
        + ", cameraInstanceLifetime=" + cameraInstanceLifetime + "}";
  }
}
