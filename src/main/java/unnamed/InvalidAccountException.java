/*
 * Unchecked; as an IllegalArgumentException it is caught by handlers for that type, and it takes
 * an optional message or cause.
 */
package unnamed;

/**
 * Thrown for an invalid account argument.
 */
public final class InvalidAccountException extends IllegalArgumentException {

  public InvalidAccountException() {}

  public InvalidAccountException(String message) {
    super(message);
  }

  public InvalidAccountException(Throwable cause) {
    super(cause);
  }
}
