package unnamed;

/** Unchecked; thrown when the camera reports a value that the app does not know. */
public final class InvalidValueException extends RuntimeException {

  public InvalidValueException(String message) {
    super(message);
  }
}
