/*
 * Value object for one image capture request: an optional rotation, whether to include a YUV
 * thumbnail, and an optional capture-started callback. builder() supplies defaults, and equals,
 * hashCode and toString cover all three fields.
 */
package unnamed;

import java.util.Optional;

public final class ImageRequest<T> {
  public Optional imageRotation;
  public boolean includeYuvThumbnail;
  public Optional onCaptureStartedCallback;

  public ImageRequest() {
  }

  public ImageRequest(Optional optional, boolean z, Optional optional2) {
    imageRotation = optional;
    includeYuvThumbnail = z;
    onCaptureStartedCallback = optional2;
  }

  /**
   * Defaults are rotation 0 and thumbnail included; the byte[] constructor leaves the callback
   * empty.
   */
  public static <I> ImageRequestBuilder<I> builder() {
    ImageRequestBuilder<I> imageRequestBuilder = new ImageRequestBuilder<>(null);
    imageRequestBuilder.setImageRotation(0);
    imageRequestBuilder.setIncludeYuvThumbnail(true);
    return imageRequestBuilder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof ImageRequest) {
      ImageRequest other = (ImageRequest) obj;
      // Both Optionals are dereferenced, so they must be non-null. This holds for requests built
      // from the builder's byte[] constructor.
      return imageRotation.equals(other.imageRotation) && includeYuvThumbnail == other.includeYuvThumbnail && onCaptureStartedCallback.equals(other.onCaptureStartedCallback);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    return ((((imageRotation.hashCode() ^ 1000003) * 1000003) ^ (true != includeYuvThumbnail ? 1237 : 1231)) * 1000003) ^ onCaptureStartedCallback.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(imageRotation);
    boolean z = includeYuvThumbnail;
    String valueOf2 = String.valueOf(onCaptureStartedCallback);
    int length = valueOf.length();
    // 82 is 77 characters of fixed text plus 5 for "false", the longer boolean.
    StringBuilder sb = new StringBuilder(length + 82 + valueOf2.length());
    sb.append("ImageRequest{imageRotation=");
    sb.append(valueOf);
    sb.append(", includeYuvThumbnail=");
    sb.append(z);
    sb.append(", onCaptureStartedCallback=");
    sb.append(valueOf2);
    sb.append("}");
    return sb.toString();
  }
}
