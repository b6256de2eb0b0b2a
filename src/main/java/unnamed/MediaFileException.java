package unnamed;

import java.io.IOException;

/** Raise this exception when file operation in media file fails */
public final class MediaFileException extends IOException {
  public MediaFileException(String message) {
    // The message travels as the cause, so getMessage() returns the cause's toString().
    super(new Throwable(message));
  }
}
