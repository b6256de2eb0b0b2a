package unnamed;

import java.nio.ByteBuffer;

/** The body of an HTTP request: the buffer's remaining bytes. */
public final class ByteBufferBody {
  public final ByteBuffer buffer;

  public ByteBufferBody(ByteBuffer buffer) {
    this.buffer = buffer;
  }
}
