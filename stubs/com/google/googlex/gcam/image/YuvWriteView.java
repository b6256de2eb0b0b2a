// Stand-in for the HDR pipeline library's native view of a YUV image: the native library is not
// rebuilt, so this only holds the address of the view that its maker gives it, or the planes that
// a view over an image's buffers reads.
package com.google.googlex.gcam.image;

import java.nio.ByteBuffer;

public class YuvWriteView implements AutoCloseable {

  /** Address of the native view; 0 once closed, and 0 for a view over Java buffers. */
  public long a;

  public final int width;
  public final int height;
  public final ByteBuffer luma;
  public final ByteBuffer chroma;
  public final int lumaRowStride;
  public final int chromaRowStride;
  public final int chromaPixelStride;

  public YuvWriteView(long address) {
    this(0, 0, null, null, 0, 0, 0);
    this.a = address;
  }

  /** A view over the luma plane and the interleaved chroma plane of a YUV image. */
  public YuvWriteView(int width, int height, ByteBuffer luma, ByteBuffer chroma,
      int lumaRowStride, int chromaRowStride, int chromaPixelStride) {
    this.width = width;
    this.height = height;
    this.luma = luma;
    this.chroma = chroma;
    this.lumaRowStride = lumaRowStride;
    this.chromaRowStride = chromaRowStride;
    this.chromaPixelStride = chromaPixelStride;
  }

  @Override
  public void close() {
    a = 0;
  }
}
