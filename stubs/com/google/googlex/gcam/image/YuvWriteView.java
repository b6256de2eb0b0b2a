// Stand-in for the HDR pipeline library's native view of a YUV image: the native library is not
// rebuilt, so this only holds the address of the view that its maker gives it.
package com.google.googlex.gcam.image;

public class YuvWriteView implements AutoCloseable {

  /** Address of the native view; 0 once closed. */
  public long a;

  public YuvWriteView(long address) {
    this.a = address;
  }

  @Override
  public void close() {
    a = 0;
  }
}
