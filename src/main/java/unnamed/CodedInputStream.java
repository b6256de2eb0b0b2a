package unnamed;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.ByteBuffer;

/** The bytes of a message to be parsed, as the runtime's messages write them (see ljh). */
public final class CodedInputStream {
  final DataInputStream data;

  private CodedInputStream(byte[] bytes) {
    this.data = new DataInputStream(new ByteArrayInputStream(bytes));
  }

  /** A stream of the buffer's remaining bytes; the buffer's position is left where it is. */
  public static CodedInputStream newInstance(ByteBuffer buffer) {
    ByteBuffer view = buffer.duplicate();
    byte[] bytes = new byte[view.remaining()];
    view.get(bytes);
    return new CodedInputStream(bytes);
  }
}
