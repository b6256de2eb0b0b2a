package unnamed;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies streams. */
public final class StreamCopier {
  private StreamCopier() {}

  /** Copies all that the input holds to the output, leaving both open; returns the byte count. */
  public static long copy(InputStream from, OutputStream to) throws IOException {
    return ByteStreams.copy(from, to);
  }
}
