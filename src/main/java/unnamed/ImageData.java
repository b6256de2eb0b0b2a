/*
 * Value holder pairing an optional intent URI with an optional media file, compared and hashed
 * field by field.
 */
package unnamed;

import android.net.Uri;

import java.util.Optional;

/** Holds the intent URI and the media file of a captured image. */
public final class ImageData {
  /** The image intent URI. */
  public Optional<Uri> intentUri;

  /** The media file of the image. */
  public Optional<ImageMediaFile> mediaFile;

  /**
   * Leaves both fields null, which equals and hashCode do not allow for, so set them before use.
   */
  public ImageData() {}

  /**
   * Null Optionals are rejected; an absent URI or file must be passed as Optional.empty().
   */
  public ImageData(Optional<Uri> intentUri, Optional<ImageMediaFile> mediaFile) {
    if (intentUri == null) {
      throw new NullPointerException("Null intentUri");
    }
    this.intentUri = intentUri;
    if (mediaFile == null) {
      throw new NullPointerException("Null mediaFile");
    }
    this.mediaFile = mediaFile;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageData) {
      ImageData that = (ImageData) o;
      if (intentUri.equals(that.intentUri) && mediaFile.equals(that.mediaFile)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the two hashes with the 1000003 multiplier used across these value classes, so
    // swapping the fields changes the result.
    return (intentUri.hashCode() ^ 1000003) * 1000003 ^ mediaFile.hashCode();
  }

  @Override
  public final String toString() {
    return "ImageData{intentUri=" + intentUri + ", mediaFile=" + mediaFile + "}";
  }
}
