package com.google.android.apps.cameralite.hdr.drchecker.impl;

/**
 * Wrapper that holds the results of computing AE.
 *
 * <p>Note: This object is created by native code. Changes to this object will break the native JNI
 * methods that return it.
 */
public final class HdrComputeAeResult {
  /**
   * Native code fills these fields by name and type, so renaming or retyping any of them breaks
   * it.
   */
  public float shortTet;
  public float longTet;
  public float[] exposureCompensations;
  public boolean isAeRecomputeNeeded;
}
