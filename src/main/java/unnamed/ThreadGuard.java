package unnamed;

import java.nio.ByteBuffer;

/** Byte buffer helpers of the HTTP calls. */
public final class ThreadGuard {
  private ThreadGuard() {}

  /** The buffer's remaining bytes, copied; the buffer's position is left where it is. */
  public static byte[] toByteArray(ByteBuffer buffer) {
    byte[] bytes = new byte[buffer.remaining()];
    buffer.duplicate().get(bytes);
    return bytes;
  }
}
