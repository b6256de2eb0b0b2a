/*
 * Static factories for CaptureEntry, which pairs a camera2 request key with its value; create
 * simply delegates to of.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

/** Makes the parameters of capture requests. */
public final class CaptureEntries {
  private CaptureEntries() {}

  public static <T> CaptureEntry<T> of(CaptureRequest.Key<T> key, T value) {
    return new CaptureEntry<>(key, value);
  }

  public static <T> CaptureEntry<T> create(CaptureRequest.Key<T> key, T value) {
    return of(key, value);
  }
}
