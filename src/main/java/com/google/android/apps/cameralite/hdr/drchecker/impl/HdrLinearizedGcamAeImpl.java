/*
 * Java side of a native AE computer. Building the first instance runs the native init() once for
 * the whole process. The static computeAe and recomputeAe methods pass exposure time, gain and a
 * checker handle to native code, which builds the HdrComputeAeResult they return. The static block
 * loads the JNI library before init() or any native method of this class can run.
 */
package com.google.android.apps.cameralite.hdr.drchecker.impl;

import com.google.googlex.gcam.base.OwningNativePointer;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BlockingExecutor;
import unnamed.CameraJniLoader;
import unnamed.HdrAeComputer;
import unnamed.HdrFeatureFlag;

public final class HdrLinearizedGcamAeImpl implements HdrAeComputer {
  private static final AtomicBoolean initialized = new AtomicBoolean(false);

  public final HdrFeatureFlag config;
  public final Executor executor;

  public static final int DEFAULT_MODE = 0;

  static {
    // Reading the field triggers CameraJniLoader's static initialization.
    int unused = CameraJniLoader.loadToken;
  }

  public HdrLinearizedGcamAeImpl(BlockingExecutor executor, HdrFeatureFlag config) {
    this.executor = executor;
    this.config = config;
    // compareAndSet lets only the first constructor call run init(); every later instance, on any
    // thread, skips it.
    if (initialized.compareAndSet(false, true)) {
      init();
    }
  }

  private static native void init();

  /** Performs a DRChecker AE computation. */
  public static native HdrComputeAeResult computeAe(
      long mode,
      OwningNativePointer drChecker,
      float currentExposureTimeSeconds,
      float currentGain);

  /** Performs a DRChecker AE recomputation. */
  public static native HdrComputeAeResult recomputeAe(
      long mode,
      long drChecker,
      float currentExposureTimeSeconds,
      float currentGain,
      float currentLongExposureTimeSeconds);
}
