package unnamed;

/** Exception thrown when an operation is attempted on a closed {@link CameraSession}. */
public final class ClosedCameraException extends IllegalStateException {

  /**
   * No message and no cause.
   */
  public ClosedCameraException() {
  }


  public ClosedCameraException(Throwable cause) {
    super(cause);
  }

  /**
   * The argument is ignored; it only selects the fixed message.
   */
  public ClosedCameraException(byte[] unused) {
    super("Camera object is already closed.");
  }
}
