/*
 * Loads the jpeg-jni library when the class initializes and declares one native call that takes Y,
 * U and V plane objects with their strides and increments, an output object with offset and
 * length, a quality, a size and an orientation.
 */
package com.google.android.libraries.camera.jni.jpeg;

import unnamed.NativeLoader;

/**
 * JNI binding to JPEG encode YUV 4:2:0 semi-planar data.
 */
public class JpegUtilNative {
  static {
    NativeLoader.load(JpegUtilNative.class, "jpeg-jni");
  }

  private static native int compressJpegFromYUV420spNative(int w, int h, Object yObj,
      int strideY, int incY, Object uObj, int strideU, int incUv, Object vObj, int strideV,
      int incVu, Object outObj, int outOffset, int outLength, int quality,
      int width, int height, int orientation);
}
