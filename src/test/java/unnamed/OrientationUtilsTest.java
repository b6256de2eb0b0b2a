/*
 * Checks OrientationUtils with a chain of image header parsers whose first parser reads into the
 * input and recognizes nothing. The second parser, DefaultImageHeaderParser, still has to report
 * PNG_A. That holds both for a stream that refuses mark and for a ByteBuffer. A null stream gives
 * UNKNOWN and orientation -1.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrientationUtilsTest {

  /** A PNG header up to its IHDR colour type, 6: RGB with alpha. */
  private static byte[] pngHeader() {
    // Bytes after the signature and IHDR tag stay zero, including the width, height and bit depth.
    byte[] bytes = new byte[32];
    byte[] signature = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n', 0, 0, 0, 13, 'I', 'H', 'D', 'R'};
    System.arraycopy(signature, 0, bytes, 0, signature.length);
    // Byte 25 is the IHDR colour type, right after the width, height and bit depth.
    bytes[25] = 6;
    return bytes;
  }

  /** A parser that reads into the stream and recognizes nothing. */
  private static final class ConsumingParser implements ImageHeaderParser {
    @Override
    public ImageType getType(InputStream is) throws IOException {
      // Reading eight bytes moves the stream past the PNG signature, so a later parser sees the
      // wrong bytes unless OrientationUtils rewinds.
      is.read(new byte[8]);
      return ImageType.UNKNOWN;
    }

    @Override
    public ImageType getType(ByteBuffer byteBuffer) {
      // Moves the buffer past the signature, so the same rewind question arises for buffers.
      byteBuffer.position(8);
      return ImageType.UNKNOWN;
    }

    @Override
    public int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException {
      is.read(new byte[8]);
      return -1;
    }

    @Override
    public int getOrientation(ByteBuffer byteBuffer, ArrayPool byteArrayPool) {
      return -1;
    }
  }

  /**
   * PNG_A is only expected if the default parser sees the header from byte 0, even though the
   * stream refuses mark and the first parser has already read from it.
   */
  @Test
  public void getImageType_unmarkableStream_nextParserReadsFromStart() throws IOException {
    InputStream unmarkable =
        new FilterInputStream(new ByteArrayInputStream(pngHeader())) {
          @Override
          public boolean markSupported() {
            return false;
          }
        };
    List<ImageHeaderParser> parsers =
        Arrays.asList(new ConsumingParser(), new DefaultImageHeaderParser());

    assertEquals(
        ImageHeaderParser.ImageType.PNG_A,
        OrientationUtils.getImageType(parsers, unmarkable, new LruArrayPool()));
  }

  @Test
  public void getImageTypeFromBuffer_nextParserReadsFromStart() throws IOException {
    List<ImageHeaderParser> parsers =
        Arrays.asList(new ConsumingParser(), new DefaultImageHeaderParser());

    assertEquals(
        ImageHeaderParser.ImageType.PNG_A,
        OrientationUtils.getImageTypeFromBuffer(parsers, ByteBuffer.wrap(pngHeader())));
  }

  @Test
  public void nullInputs_unknownTypeAndNoOrientation() throws IOException {
    List<ImageHeaderParser> parsers = Arrays.asList(new DefaultImageHeaderParser());

    // A null stream is expected to give UNKNOWN for the type and -1 for the orientation.
    assertEquals(ImageHeaderParser.ImageType.UNKNOWN,
        OrientationUtils.getImageType(parsers, null, new LruArrayPool()));
    assertEquals(-1, OrientationUtils.getOrientationFromStream(parsers, null, new LruArrayPool()));
  }
}
