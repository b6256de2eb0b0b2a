package unnamed;

import java.io.IOException;

/** Thrown when bytes can't be parsed as a message of the type asked for. */
public class InvalidProtocolBufferException extends IOException {
  /** Whether the underlying stream threw it, so that a caller wraps it once more. */
  public boolean a;

  public InvalidProtocolBufferException(String message) {
    super(message);
  }

  public InvalidProtocolBufferException(IOException cause) {
    super(cause.getMessage(), cause);
  }
}
