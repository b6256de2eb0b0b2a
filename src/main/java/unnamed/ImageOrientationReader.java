package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/** Reads an image's orientation through one header parser; -1 where the parser finds none. */
public interface ImageOrientationReader {
  int readOrientation(ImageHeaderParser parser) throws IOException;
}
