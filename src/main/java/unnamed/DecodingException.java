package unnamed;

import java.io.IOException;

/** Thrown when a text is not a valid encoding in a codec's alphabet. */
public final class DecodingException extends IOException {
  public DecodingException(String message) {
    super(message);
  }
}
