/*
 * Collects ImageRequest fields. The byte[] constructor starts both Optionals empty, while the
 * no-arg constructor leaves them null. build() requires only includeYuvThumbnail.
 */
package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

public final class ImageRequestBuilder<T> {
  private Optional<Integer> imageRotation;
  private Optional onCaptureStartedCallback;
  private Boolean includeYuvThumbnail;

  public ImageRequestBuilder() {
  }

  public ImageRequestBuilder(byte[] bs) {
    imageRotation = Optional.empty();
    onCaptureStartedCallback = Optional.empty();
  }

  public final ImageRequest<T> build() {
    String str;
    // If unset, the message is "Missing required properties: includeYuvThumbnail".
    str = this.includeYuvThumbnail == null ? " includeYuvThumbnail" : "";
    if (!str.isEmpty()) {
      String valueOf = String.valueOf(str);
      throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
    return new ImageRequest<>(imageRotation, includeYuvThumbnail.booleanValue(), onCaptureStartedCallback);
  }

  public final void setImageRotation(int i) {
    imageRotation = Optional.of(i);
  }

  public final void setIncludeYuvThumbnail(boolean z) {
    includeYuvThumbnail = Boolean.valueOf(z);
  }

  public final void clearImageRotation() {
    // Optional.ofNullable(null) yields an empty Optional, matching the byte[] constructor's
    // starting state.
    imageRotation = Optional.ofNullable(null);
  }

  public final void setOnCaptureStartedCallback(Consumer consumer) {
    onCaptureStartedCallback = Optional.of(consumer);
  }
}
