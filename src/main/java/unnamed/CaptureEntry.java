package unnamed;

import android.hardware.camera2.CaptureRequest;
import java.util.Objects;

/**
 * One parameter of a capture request: a camera2 request key and the value that it is set to. Two
 * entries are equal when their keys and values are.
 */
public final class CaptureEntry<T> {
  public final CaptureRequest.Key<T> key;
  public final T value;

  public CaptureEntry(CaptureRequest.Key<T> key, T value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public boolean equals(Object object) {
    if (!(object instanceof CaptureEntry)) {
      return false;
    }
    CaptureEntry<?> that = (CaptureEntry<?>) object;
    return key.equals(that.key) && Objects.equals(value, that.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, value);
  }
}
