package unnamed;

import java.io.IOException;

/** Header of eight bytes: an integer type followed by a size. */
public final class AtomHeader {
  /** Header size in bytes. */
  private static final int HEADER_SIZE = 8;

  /** Type read from the header. */
  public final int type;
  /** Size read from the header. */
  public final long size;

  public static AtomHeader readHeader(ExtractorInput input, ByteBuffer2 scratch)
      throws IOException, InterruptedException {
    // The scratch buffer must hold at least eight bytes; reading starts again at position 0.
    input.readFully(scratch.data, 0, HEADER_SIZE, false);
    scratch.setPosition(0);
    int type = scratch.readInt();
    // Read unsigned into a long, so sizes above Integer.MAX_VALUE stay positive.
    long size = scratch.readUnsignedInt();
    return new AtomHeader(type, size);
  }

  public AtomHeader(int type, long size) {
    this.type = type;
    this.size = size;
  }
}
