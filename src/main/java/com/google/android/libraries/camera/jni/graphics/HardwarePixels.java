/*
 * Declares private static native calls that take a HardwareBuffer and a long flag and return a
 * long handle, release a HardwareBuffer, or read plane counts, strides and ByteBuffer data from
 * that handle by plane index.
 */
package com.google.android.libraries.camera.jni.graphics;

import android.hardware.HardwareBuffer;

import java.nio.ByteBuffer;

import unnamed.Closeable2;

public class HardwarePixels implements Closeable2 {
  private native static long nativeLockPlanes(HardwareBuffer buf, long verticalFlip);

  private native static void nativeUnlockBuffer(HardwareBuffer buf);

  private native static int nativePlaneCount(long pa);

  private native static int nativeRowStride(long pa, int i);

  private native static int nativePixelStride(long pa, int i);

  private native static ByteBuffer nativeGetData(long pa, int x, int y, int i);

  @Override
  public final void close() {
    throw null;
  }
}
