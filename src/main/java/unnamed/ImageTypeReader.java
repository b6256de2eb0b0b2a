package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads an image's type through one header parser; UNKNOWN where the parser can't tell. */
public interface ImageTypeReader {
  ImageHeaderParser.ImageType readType(ImageHeaderParser parser) throws IOException;
}
