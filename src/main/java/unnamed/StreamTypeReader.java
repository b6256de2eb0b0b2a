package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/** Reads the type from a marked stream, and resets it so that the next parser starts over. */
public final class StreamTypeReader implements ImageTypeReader {
  private final InputStream is;

  public StreamTypeReader(InputStream is) {
    this.is = is;
  }

  @Override
  public ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException {
    try {
      return parser.getType(is);
    } finally {
      is.reset();
    }
  }
}
