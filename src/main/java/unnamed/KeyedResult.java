package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.Objects;

/** The value that a capture result holds for one request key; equal when key and value are. */
public final class KeyedResult<T> {
  public final CaptureRequest.Key<T> key;
  public final T value;

  public KeyedResult(CaptureRequest.Key<T> key, T value) {
    this.key = key;
    this.value = value;
  }

  @Override
  public boolean equals(Object other) {
    if (!(other instanceof KeyedResult)) {
      return false;
    }
    KeyedResult<?> result = (KeyedResult<?>) other;
    return key.equals(result.key) && Objects.equals(value, result.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(key, value);
  }
}
