/*
 * Holds a captured image, an optional low resolution image and the capture result, with value
 * equality and a close that releases both images.
 */
package unnamed;

import java.util.Optional;

/** An image with its optional low resolution image and the metadata of its capture. */
public final class CaptureData implements Closeable2 {

  public CameraImage image;
  public Optional lowResImage;
  public CameraCaptureResult metadata;

  public CaptureData() {
  }

  public CaptureData(CameraImage image, Optional lowResImage, CameraCaptureResult metadata) {
    this.image = image;
    this.lowResImage = lowResImage;
    this.metadata = metadata;
  }

  /** Returns a new builder for {@code CaptureData}. */
  public static CaptureDataBuilder builder(CameraImage image, CameraImage lowResImage) {
    // The builder is given the image and low resolution image but not metadata, so metadata must
    // be set before build; a null low resolution image becomes an empty Optional.
    CaptureDataBuilder builder = new CaptureDataBuilder(null);
    builder.image = image;
    Optional optional = Optional.ofNullable(lowResImage);
    if (optional == null) {
      throw new NullPointerException("Null lowResImage");
    }
    builder.lowResImage = optional;
    return builder;
  }

  @Override
  public final void close() {
    // lowResImage must be non-null here, so an instance made with the no-argument constructor and
    // left unset fails on close.
    image.close();
    if (lowResImage.isPresent()) {
      ((CameraImage) lowResImage.get()).close();
    }
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CaptureData) {
      CaptureData other = (CaptureData) o;
      if (image.equals(other.image) && lowResImage.equals(other.lowResImage) && metadata.equals(other.metadata)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines the same three fields equals compares, each step multiplying by 1000003, so equal
    // objects hash alike.
    return ((image.hashCode() ^ 1000003) * 1000003 ^ lowResImage.hashCode()) * 1000003 ^ metadata.hashCode();
  }

  @Override
  public final String toString() {
    String imageText = String.valueOf(image);
    String lowResImageText = String.valueOf(lowResImage);
    String metadataText = String.valueOf(metadata);
    // The extra 44 is the length of the fixed label text: 18 for "CaptureData{image=", 14 for ",
    // lowResImage=", 11 for ", metadata=" and 1 for "}".
    int length = String.valueOf(imageText).length();
    int length1 = String.valueOf(lowResImageText).length();
    int length2 = String.valueOf(metadataText).length();
    return new StringBuilder(length + 44 + length1 + length2).append("CaptureData{image=").append(imageText)
        .append(", lowResImage=").append(lowResImageText).append(", metadata=").append(metadataText).append("}")
        .toString();
  }
}
