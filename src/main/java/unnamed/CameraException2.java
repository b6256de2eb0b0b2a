package unnamed;

/** Thrown when a camera recovery was attempted and did not succeed; the cause is the last failure. */
public final class CameraException2 extends Exception {
  public CameraException2(Throwable cause) {
    super(cause);
  }
}
