// Stand-in for the HDR pipeline library's native view of a YUV image. The view copies the frame into
// native memory that the camera engine's stand-in (stubs/native/CameraGoJni.c) reads at its address:
// width and height (ints), the luma plane, then the chroma plane with Cb and Cr interleaved at half
// size. Closing the view frees it.
package com.google.googlex.gcam.image;

import java.nio.ByteBuffer;
import sun.misc.Unsafe;
import unnamed.UnsafeAccess;

public class YuvWriteView implements AutoCloseable {

  /** Address of the native view; 0 once closed. */
  public long a;

  /** A view of a YUV image: its luma plane and its two chroma planes. */
  public YuvWriteView(int width, int height, ByteBuffer luma, ByteBuffer cb, ByteBuffer cr,
      int lumaRowStride, int chromaRowStride, int chromaPixelStride) {
    Unsafe unsafe = unsafe();
    int chromaWidth = (width + 1) / 2;
    int chromaHeight = (height + 1) / 2;
    a = unsafe.allocateMemory(8L + (long) width * height + 2L * chromaWidth * chromaHeight);
    unsafe.putInt(a, width);
    unsafe.putInt(a + 4, height);
    long at = a + 8;
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        unsafe.putByte(at++, luma.get(y * lumaRowStride + x));
      }
    }
    for (int y = 0; y < chromaHeight; y++) {
      for (int x = 0; x < chromaWidth; x++) {
        int index = y * chromaRowStride + x * chromaPixelStride;
        unsafe.putByte(at++, cb.get(index));
        unsafe.putByte(at++, cr.get(index));
      }
    }
  }

  @Override
  public void close() {
    unsafe().freeMemory(a);
    a = 0;
  }

  private static Unsafe unsafe() {
    try {
      return UnsafeAccess.getUnsafeOrThrow();
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }
}
