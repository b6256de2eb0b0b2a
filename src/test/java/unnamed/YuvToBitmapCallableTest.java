package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.media.Image;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class YuvToBitmapCallableTest {

  /** A 2x1 image: a black pixel, then a white one; grey chroma. */
  private static CameraImage blackThenWhite() {
    List<PlaneData> planes = Arrays.asList(
        new PlaneData(plane(new byte[] {0, (byte) 255}, 2, 1)),
        new PlaneData(plane(new byte[] {(byte) 128}, 1, 1)),
        new PlaneData(plane(new byte[] {(byte) 128}, 1, 1)));
    return new CameraImage() {
      @Override public int getFormat() { return ImageFormat.YUV_420_888; }
      @Override public int getWidth() { return 2; }
      @Override public int getHeight() { return 1; }
      @Override public long getTimestamp() { return 0; }
      @Override public List<PlaneData> planes() { return planes; }
      @Override public void close() {}
    };
  }

  private static Image.Plane plane(byte[] data, int rowStride, int pixelStride) {
    return new Image.Plane() {
      @Override public int getRowStride() { return rowStride; }
      @Override public int getPixelStride() { return pixelStride; }
      @Override public ByteBuffer getBuffer() { return ByteBuffer.wrap(data); }
    };
  }

  @Test
  public void convertsAndTurnsTheImage() throws Exception {
    Bitmap upright = (Bitmap) new YuvToBitmapCallable(blackThenWhite(), 0, false).call();
    assertEquals(2, upright.getWidth());
    assertEquals(0xFF000000, upright.getPixel(0, 0));
    assertEquals(0xFFFFFFFF, upright.getPixel(1, 0));

    // A quarter turn clockwise puts the first pixel on top; the mirror then swaps left and right.
    Bitmap turned = (Bitmap) new YuvToBitmapCallable(blackThenWhite(), 90, false).call();
    assertEquals(1, turned.getWidth());
    assertEquals(2, turned.getHeight());
    assertEquals(0xFF000000, turned.getPixel(0, 0));
    assertEquals(0xFFFFFFFF, turned.getPixel(0, 1));

    Bitmap mirrored = (Bitmap) new YuvToBitmapCallable(blackThenWhite(), 0, true).call();
    assertEquals(0xFFFFFFFF, mirrored.getPixel(0, 0));
    assertEquals(0xFF000000, mirrored.getPixel(1, 0));
  }
}
