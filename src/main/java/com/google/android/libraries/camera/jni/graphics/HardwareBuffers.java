/*
 * Loads the graphics-jni library when the class initializes and exposes static native calls: two
 * boolean support checks and one that maps a HardwareBuffer to another HardwareBuffer.
 */
package com.google.android.libraries.camera.jni.graphics;

import android.hardware.HardwareBuffer;

import unnamed.NativeLoader;

public class HardwareBuffers {
  static {
    NativeLoader.load(HardwareBuffers.class, "graphics-jni");
  }

  private HardwareBuffers() {}

  public static native boolean isSupported();

  public static native boolean lockingIsSupported();

  public static native HardwareBuffer fork(HardwareBuffer buffer);
}
