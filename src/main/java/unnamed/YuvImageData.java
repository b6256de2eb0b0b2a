/*
 * Holds the captured images, a kez of CaptureData, with an optional metadata tag, both required
 * non-null, as a value with equality, hashing and a readable string.
 */
package unnamed;

import java.util.Optional;

public final class YuvImageData {
  private kez yuvImages;
  private Optional metadataTag;

  public YuvImageData() {
  }

  /**
   * yuvImages is checked first, so with both null the message is "Null yuvImages". The no-argument
   * constructor leaves both fields null, and hashCode does not accept that.
   */
  public YuvImageData(kez<CaptureData> yuvImages, Optional<String> metadataTag) {
    if (yuvImages != null) {
      this.yuvImages = yuvImages;
      if (metadataTag != null) {
        this.metadataTag = metadataTag;
        return;
      }
      throw new NullPointerException("Null metadataTag");
    }
    throw new NullPointerException("Null yuvImages");
  }

  public static YuvImageData create(kez<CaptureData> yuvImages, Optional<String> metadataTag) {
    return new YuvImageData(yuvImages, metadataTag);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof YuvImageData) {
      YuvImageData other = (YuvImageData) obj;
      // The images are compared through CloseableFactory.listEquals, while the tag uses
      // Optional.equals.
      return CloseableFactory.listEquals(this.yuvImages, other.yuvImages) &&
          this.metadataTag.equals(other.metadataTag);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Seeds with the images hash xored with 1000003, multiplies by 1000003 and xors in the tag
    // hash.
    int imagesHash = this.yuvImages.hashCode();
    int tagHash = this.metadataTag.hashCode();
    int seed = (imagesHash ^ 1000003);
    return (seed * 1000003) ^ tagHash;
  }

  @Override
  public final String toString() {
    String imagesText = String.valueOf(this.yuvImages);
    String tagText = String.valueOf(this.metadataTag);
    // 38 pre-sizes the builder for the fixed labels.
    StringBuilder sb = new StringBuilder(
        imagesText.length() + 38 + tagText.length());
    sb.append("YuvImageData{yuvImages=");
    sb.append(imagesText);
    sb.append(", metadataTag=");
    sb.append(tagText);
    sb.append("}");
    return sb.toString();
  }
}
