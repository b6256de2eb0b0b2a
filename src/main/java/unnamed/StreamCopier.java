package unnamed;

import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies streams. */
public final class StreamCopier {
  /** The options of a plain copy: 8 KiB a read. */
  public static final CopyOptions DEFAULT_OPTIONS = new CopyOptions(8192);

  private StreamCopier() {}

  /** Copies all that the input holds to the output, leaving both open; returns the byte count. */
  public static long copy(InputStream from, OutputStream to) throws IOException {
    return ByteStreams.copy(from, to);
  }
}
