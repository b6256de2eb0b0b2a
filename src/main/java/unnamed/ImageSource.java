/*
 * Value object that says where a Lens query image comes from: an external uri, a background
 * download id or a sample image, plus a request id. equals and hashCode include the id, so two
 * sources with the same uri but different ids are unequal. toString also prints a cameraImage
 * slot, which always shows null.
 */
package unnamed;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

public final class ImageSource {
  /** Generates unique ids for image sources. */
  public static final AtomicInteger idGenerator = new AtomicInteger();

  /**
   * Stays 0 when the no-arg constructor is used.
   */
  private int requestId;

  public Uri externalImage;
  public Long backgroundDownloadId;
  public SampleImage sampleImage;

  public ImageSource() {}

  public ImageSource(final int requestId, final Uri externalImage, final Long backgroundDownloadId, final SampleImage sampleImage) {
    this.requestId = requestId;
    this.externalImage = externalImage;
    this.backgroundDownloadId = backgroundDownloadId;
    this.sampleImage = sampleImage;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ImageSource) {
      ImageSource imageSource = (ImageSource) o;
      // Each object field is compared null-safely, so two all-null sources with the same id are
      // equal.
      if (this.requestId == imageSource.requestId && (this.externalImage == null ? imageSource.externalImage == null : this.externalImage.equals(imageSource.externalImage)) && (this.backgroundDownloadId == null ? imageSource.backgroundDownloadId == null : this.backgroundDownloadId.equals(imageSource.backgroundDownloadId)) && (this.sampleImage == null ? imageSource.sampleImage == null : this.sampleImage.equals(imageSource.sampleImage))) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int i;
    int i2 = 0;
    // -721379959 is 1000003 * 1000003: the always-null camera image contributes 0.
    int hashCode = (this.requestId ^ 1000003) * -721379959;
    if (this.externalImage == null) {
      i = 0;
    } else {
      i = this.externalImage.hashCode();
    }
    int i3 = (hashCode ^ i) * 1000003;
    if (this.backgroundDownloadId == null) {
      i = 0;
    } else {
      i = this.backgroundDownloadId.hashCode();
    }
    hashCode = (i3 ^ i) * 1000003;
    if (this.sampleImage != null) {
      i2 = this.sampleImage.hashCode();
    }
    return hashCode ^ i2;
  }

  @Override
  public String toString() {
    String str = "ImageSource{id=";
    int i = this.requestId;
    String valueOf = String.valueOf((Object) null);
    String valueOf2 = String.valueOf(this.externalImage);
    String valueOf3 = String.valueOf(this.backgroundDownloadId);
    String valueOf4 = String.valueOf(this.sampleImage);
    // 94 is the five fixed labels plus the closing brace (83 chars) and 11 more chars, which is
    // the longest int such as -2147483648.
    StringBuilder stringBuilder = new StringBuilder(((valueOf.length() + 94) + valueOf2.length()) + (valueOf3.length() + valueOf4.length()));
    stringBuilder.append(str);
    stringBuilder.append(i);
    stringBuilder.append(", cameraImage=");
    stringBuilder.append(valueOf);
    stringBuilder.append(", externalImage=");
    stringBuilder.append(valueOf2);
    stringBuilder.append(", backgroundDownloadId=");
    stringBuilder.append(valueOf3);
    stringBuilder.append(", sampleImage=");
    stringBuilder.append(valueOf4);
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
