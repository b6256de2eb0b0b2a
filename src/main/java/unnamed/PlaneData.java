package unnamed;

import android.media.Image;

import java.nio.ByteBuffer;

public final class PlaneData {
  // The number of bytes between consecutive pixels in the same row.
  public final int pixelStride;
  // The number of bytes between the start of consecutive rows of pixels.
  public final int rowStride;
  // The buffer containing the pixel data for this plane.
  public final ByteBuffer buffer;

  /**
   * Byte offset of pixel (x, y) is y * rowStride + x * pixelStride; with rowStride 1920 and
   * pixelStride 2, pixel (3, 1) is at 1926.
   */
  public PlaneData(Image.Plane plane) {
    this.pixelStride = plane.getPixelStride();
    this.rowStride = plane.getRowStride();
    this.buffer = plane.getBuffer();
  }
}
