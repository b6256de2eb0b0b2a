package com.google.android.apps.cameralite.nightmode.impl.jni;

import com.google.googlex.gcam.base.OwningNativePointer;
import com.google.googlex.gcam.base.function.FloatConsumer;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.CameraJniLoader;
import unnamed.NativePointerFactory;

public final class NightModeNativeDelegate {
  private static native void init();

  /**
   * Runs the native night mode pipeline on the given burst frames.
   *
   * @param nightModePipeline {@link NightModePipeline} native pointer.
   * @param frames burst frames.
   * @param numFrames number of burst frames.
   * @param progress callback for reporting processing progress.
   * @return the processed image bytes.
   */
  public static native byte[] processNightMode(
      OwningNativePointer nightModePipeline,
      long[] frames,
      int numFrames,
      float shortExposureTimeSeconds,
      int width,
      float grayPointCompensation,
      boolean shouldMirrorOutput,
      int[] framesAes,
      FloatConsumer progress);

  /** Computes AE for the given frame. */
  public static native float[] computeAe(
      long nightModeHandle, OwningNativePointer frame, float exposureTimeInSeconds);

  /** Computes the log scene brightness for the given frame. */
  private static native float computeLogSceneBrightness(
      long nightModeHandle, OwningNativePointer frame);

  /**
   * One pipeline for the whole process, created when the class loads.
   */
  public static final NightModePipeline pipeline;

  public static final AtomicBoolean initialized = new AtomicBoolean(false);

  static {
    // Reading the field triggers CameraJniLoader's static initialization.
    int unused = CameraJniLoader.loadToken;
    // Must follow the loadToken read, because createNative needs the native library loaded.
    pipeline = NightModePipeline.createNative().transferTo(NativePointerFactory.NIGHT_MODE_PIPELINE);
  }

  private NightModeNativeDelegate() {}

  /**
   * Separate from class loading: touching the class builds the pipeline but does not call init().
   * init() runs at most once and is not retried if it throws.
   */
  public static void ensureInitialized() {
    if (initialized.compareAndSet(false, true)) {
      init();
    }
  }
}
