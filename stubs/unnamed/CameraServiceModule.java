package unnamed;

/**
 * Stand-in for the camera kit's camera service (the device's camera stack, which is not rebuilt):
 * it provides the factory that opens a camera session for a stream set. Without the device no
 * session opens: each attempt fails with an IllegalStateException that says so.
 */
public final class CameraServiceModule {
  public GraphFactory provide() {
    return streamSet -> {
      throw new IllegalStateException("No camera device: the camera service is a stand-in");
    };
  }
}
