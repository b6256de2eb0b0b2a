/*
 * Collects written data in an in-memory buffer whose starting capacity is 512 bytes, with a
 * DataOutputStream writing into it.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class PacketWriter {

  public final DataOutputStream output;
  public final ByteArrayOutputStream buffer;

  public PacketWriter() {
    this.buffer = new ByteArrayOutputStream(512);
    this.output = new DataOutputStream(this.buffer);
  }

  /**
   * Writes the low 32 bits of v big-endian, highest byte first; 0x01020304 gives the bytes 01 02
   * 03 04, and any higher bits are dropped.
   */
  public static void writeInt32(DataOutputStream output, long v) throws IOException {
    output.writeByte((int) (v >>> 24) & 0xFF);
    output.writeByte((int) (v >>> 16) & 0xFF);
    output.writeByte((int) (v >>>  8) & 0xFF);
    output.writeByte((int) (v >>>  0) & 0xFF);
  }
}
