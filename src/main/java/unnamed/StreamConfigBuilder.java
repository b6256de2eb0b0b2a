/*
 * Collects a stream's settings through its setters. build then checks type and size, and passes
 * everything to StreamConfig with two more slots fixed at kao.f(null).
 */
package unnamed;

/**
 * Builds StreamConfig. The type and size are required; the camera id, surface and usage flags
 * stay absent unless set.
 */
public final class StreamConfigBuilder {
  private StreamType2 type;
  /**
   * Stays kao.f(null) unless setCameraId is called.
   */
  private kao<CameraId> cameraId = kao.f(null);
  private Size2 size;
  /**
   * Unset, imageFormat and capacity stay 0 and forCapture stays false.
   */
  private int imageFormat;
  private int capacity;
  private boolean forCapture;
  public boolean ignoreMemoryLimits;

  /**
   * The marker is ignored; only the parameter type matters.
   */
  public StreamConfigBuilder(byte[] marker) {}

  public final void setType(StreamType2 type) {
    this.type = type;
  }

  public final void setCameraId(CameraId cameraId) {
    this.cameraId = kao.g(cameraId);
  }

  public final void setSize(Size2 size) {
    this.size = size;
  }

  public final void setImageFormat(int imageFormat) {
    this.imageFormat = imageFormat;
  }

  public final void setCapacity(int capacity) {
    this.capacity = capacity;
  }

  public final void setForCapture(boolean forCapture) {
    this.forCapture = forCapture;
  }

  public final StreamConfig build() {
    // Missing names are appended in order. If neither type nor size is set, the message is
    // "Missing required properties: type size".
    String missing = type == null ? " type" : "";
    if (size == null) {
      missing = missing.concat(" size");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new StreamConfig(type, cameraId, kao.f(null), size, imageFormat, capacity, kao.f(null),
        forCapture, ignoreMemoryLimits);
  }
}
