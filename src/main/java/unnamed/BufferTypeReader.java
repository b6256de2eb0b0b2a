package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.ByteBuffer;

/** Reads the type from a buffer; each parser reads it from its start. */
public final class BufferTypeReader implements ImageTypeReader {
  private final ByteBuffer buffer;

  public BufferTypeReader(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  @Override
  public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
    buffer.rewind();
    return parser.getType(buffer);
  }
}
