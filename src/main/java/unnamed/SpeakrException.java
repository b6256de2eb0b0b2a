package unnamed;

/** A failure of the text-to-speech player; the cause, when there is one, is the underlying error. */
public final class SpeakrException extends Exception {
  public SpeakrException(String message) {
    super(message);
  }

  public SpeakrException(String message, Throwable cause) {
    super(message, cause);
  }
}
