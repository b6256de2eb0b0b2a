package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

/** Streams over byte buffers. */
public final class ByteBufferStreams {

  private ByteBufferStreams() {}

  /** A stream of the buffer's remaining bytes. */
  public static InputStream toInputStream(ByteBuffer buffer) {
    return new ByteBufferInputStream(buffer);
  }
}
