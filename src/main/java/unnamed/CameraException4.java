package unnamed;

/** A failed call of the logging service, with the status code that the service gave. */
public final class CameraException4 extends Exception {
  public final int statusCode;

  public CameraException4(int statusCode, String message, Throwable cause) {
    super(message, cause);
    this.statusCode = statusCode;
  }
}
