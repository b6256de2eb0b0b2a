package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.Optional;

/** Data required to load the thumbnail bitmap and preview. */
public final class ShotPreviewData {

  /** The time when the image is captured. */
  public long captureTimestamp;

  /** Preview of this shot. */
  public Optional previewBitmap;

  /** Mediastore Uri of this shot. */
  public Optional mediaUri;

  /** Mimetype of this shot. */
  public String mimeType;

  /** Whether it is the newly taken shot rather than an older media from mediastore. */
  public boolean isFromNewlyTakenShot;

  public ShotPreviewData() {
  }

  public ShotPreviewData(
      long captureTimestamp,
      Optional<Bitmap> previewBitmap,
      Optional<Uri> mediaUri,
      String mimeType,
      boolean isFromNewlyTakenShot) {
    this.captureTimestamp = captureTimestamp;
    this.previewBitmap = previewBitmap;
    this.mediaUri = mediaUri;
    this.mimeType = mimeType;
    this.isFromNewlyTakenShot = isFromNewlyTakenShot;
  }

  /** Returns a new {@link ShotPreviewDataBuilder} with the {@code mimeType} set to image/jpeg. */
  public static ShotPreviewDataBuilder builder() {
    // mimeType defaults to image/jpeg, but the public field can still be replaced before build().
    ShotPreviewDataBuilder builder = new ShotPreviewDataBuilder(null);
    builder.mimeType = "image/jpeg";
    return builder;
  }

  /**
   * Creates a {@link ShotPreviewDataBuilder} pre-loaded with the capture timestamp, media Uri and
   * mimeType.
   */
  public static ShotPreviewDataBuilder builderFor(
      ImageData imageData, long shotCaptureTimestampMs) {
    // Shots built here are always marked as newly taken.
    ShotPreviewDataBuilder previewData = ShotPreviewData.builder();
    previewData.setCaptureTimestamp(shotCaptureTimestampMs);
    previewData.setFromNewlyTakenShot(true);
    if (imageData.intentUri.isPresent()) {
      previewData.setMediaUri((Uri) imageData.intentUri.get());
    }
    // When both are present, the media file uri replaces the intent uri.
    if (imageData.mediaFile.isPresent()) {
      previewData.setMediaUri(((ImageMediaFile) imageData.mediaFile.get()).uri);
    }
    return previewData;
  }

  /** Creates a {@link ShotPreviewData} with the given preview bitmap. */
  public static ShotPreviewData create(
      Bitmap previewBitmap, ImageData imageData, long shotCaptureTimestampMs) {
    // A null previewBitmap throws, because the builder wraps it with Optional.of.
    ShotPreviewDataBuilder previewDataBuilder =
        ShotPreviewData.builderFor(imageData, shotCaptureTimestampMs);
    previewDataBuilder.setPreviewBitmap(previewBitmap);
    return previewDataBuilder.build();
  }

  @Override
  public final boolean equals(Object otherObject) {
    if (otherObject == this) {
      return true;
    }
    if (otherObject instanceof ShotPreviewData) {
      ShotPreviewData other = (ShotPreviewData) otherObject;
      // All reference fields must be non-null for this comparison.
      if (captureTimestamp == other.captureTimestamp
          && previewBitmap.equals(other.previewBitmap)
          && mediaUri.equals(other.mediaUri)
          && mimeType.equals(other.mimeType)
          && isFromNewlyTakenShot == other.isFromNewlyTakenShot) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    long timestamp = this.captureTimestamp;
    // The timestamp is folded as Long.hashCode folds it, and the boolean uses 1231 and 1237 as
    // Boolean.hashCode does.
    int hash = (((((int) (timestamp ^ timestamp >>> 32) ^ 1000003) * 1000003 ^ previewBitmap.hashCode()) * 1000003
        ^ mediaUri.hashCode()) * 1000003 ^ mimeType.hashCode()) * 1000003;
    return (isFromNewlyTakenShot ? 1231 : 1237) ^ hash;
  }

  @Override
  public final String toString() {
    long timestamp = this.captureTimestamp;
    String previewBitmapText = String.valueOf(previewBitmap);
    String mediaUriText = String.valueOf(mediaUri);
    String mimeType = this.mimeType;
    boolean newlyTaken = this.isFromNewlyTakenShot;
    int length = String.valueOf(previewBitmapText).length();
    int length1 = String.valueOf(mediaUriText).length();
    int length2 = String.valueOf(mimeType).length();
    // 120 is the 95 characters of fixed text, plus 20 for the longest long and 5 for "false".
    return new StringBuilder(length + 120 + length1 + length2).append("ShotPreviewData{captureTimestamp=")
        .append(timestamp).append(", previewBitmap=").append(previewBitmapText).append(", mediaUri=")
        .append(mediaUriText).append(", mimeType=").append(mimeType).append(", isFromNewlyTakenShot=")
        .append(newlyTaken).append("}").toString();
  }
}
