package unnamed;

/** A capture session call that camera2 refused (the session was closed, or access was denied). */
public final class SessionException extends Exception {
  public SessionException(Throwable cause) {
    super(cause);
  }
}
