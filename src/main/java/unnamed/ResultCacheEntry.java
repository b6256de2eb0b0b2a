package unnamed;

import android.hardware.camera2.CaptureResult;

/**
 * Holds a reference to a CaptureResult and maybe a cached value.
 */
final class ResultCacheEntry<T> {
  // Marks a value that has not been read from the result yet.
  public static final Object UNSET = new Object();

  /**
   * Volatile, so a value written under the entry lock is seen by readers that take no lock.
   */
  public volatile Object value;
  public final CaptureResult result;
  public final CaptureResult.Key<T> key;

  /**
   * Starts at UNSET, so a null read from the result is still stored and never fetched twice.
   */
  public ResultCacheEntry(CaptureResult result, CaptureResult.Key<T> key) {
    this.value = UNSET;
    this.result = result;
    this.key = key;
  }
}
