package com.google.android.apps.cameralite.nightmode.impl.jni;

import com.google.googlex.gcam.base.OwningNativePointer;

import unnamed.CameraJniLoader;

/** Owning pointer to a native night mode pipeline. */
public final class NightModePipeline extends OwningNativePointer {

  static {
    // Reading the field triggers CameraJniLoader's static initialization.
    int unused = CameraJniLoader.loadToken;
  }

  public NightModePipeline(long peer) {
    super(peer);
  }

  /**
   * Returns an untyped pointer. Callers convert it with transferTo, as NightModeNativeDelegate
   * does.
   */
  public static native OwningNativePointer createNative();
}
