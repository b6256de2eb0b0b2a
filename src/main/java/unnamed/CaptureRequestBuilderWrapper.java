package unnamed;

import android.hardware.camera2.CaptureRequest;

/**
 * Implementation of a CaptureRequest.Builder, which is used to create CaptureRequest instances.
 */
public final class CaptureRequestBuilderWrapper {

  // The underlying Camera2 CaptureRequest.Builder instance.
  public final CaptureRequest.Builder builder;

  public CaptureRequestBuilderWrapper(CaptureRequest.Builder builder) {
    this.builder = builder;
  }

  /**
   * The generic key makes the value's type match the key's type at compile time.
   */
  public final <T> void setParameter(CaptureRequest.Key<T> key, T value) {
    builder.set(key, value);
  }

  /**
   * Each call builds a new request and returns it in a new holder.
   */
  public final CaptureRequestHolder build() {
    return new CaptureRequestHolder(builder.build());
  }
}
