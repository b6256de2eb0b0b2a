/*
 * Holds one processing outcome: several optional image forms, a failure flag, a fallback flag and
 * EXIF maker notes. Each static factory fills one kind of outcome through
 * ProcessedImageDataBuilder, always setting both flags so build() succeeds, and leaves the
 * Optionals it does not touch empty. equals, hashCode and toString treat all nine fields as the
 * value.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Optional;

/**
 * ProcessedImageData contains result of processing actions.
 * Holds processed results, references and metadata.
 */

public final class ProcessedImageData {
  public Optional processedBitmap;
  public Optional jpegImage;
  /**
   * Private and set only through the constructor, unlike the other fields.
   */
  private Optional processedYuvData;
  public Optional processedJpegData;
  public Optional yuvImageData;
  public Optional interleavedImageU8Data;
  public boolean hasProcessingFailed;
  public boolean shouldExecuteFallback;
  public kfe exifMakerNotes;

  public ProcessedImageData() {
  }

  /**
   * Stores arguments as given, without null checks; hashCode dereferences every field, so none may
   * be null.
   */
  public ProcessedImageData(Optional<Bitmap> processedBitmap, Optional<CaptureData> jpegImage, Optional processedYuvData, Optional<ProcessedJpegData> processedJpegData, Optional<YuvImageData> yuvImageData, Optional<InterleavedImageU8Data> interleavedImageU8Data, boolean hasProcessingFailed, boolean shouldExecuteFallback, kfe<HdrProcessingKey, String> exifMakerNotes) {
    this.processedBitmap = processedBitmap;
    this.jpegImage = jpegImage;
    this.processedYuvData = processedYuvData;
    this.processedJpegData = processedJpegData;
    this.yuvImageData = yuvImageData;
    this.interleavedImageU8Data = interleavedImageU8Data;
    this.hasProcessingFailed = hasProcessingFailed;
    this.shouldExecuteFallback = shouldExecuteFallback;
    this.exifMakerNotes = exifMakerNotes;
  }

  /**
   * Accepts a capture whose image reports format 256; for any other format isJpeg becomes false
   * and is handed to kbg.e before anything is built. The result carries only jpegImage, with both
   * flags false and exifMakerNotes defaulted by build().
   */
  public static ProcessedImageData fromJpegImage(CaptureData captureData) {
    boolean isJpeg = true;
    if (captureData.image.getFormat() != 256) {
      isJpeg = false;
    }
    kbg.e(isJpeg);
    ProcessedImageDataBuilder builder = new ProcessedImageDataBuilder(null);
    builder.jpegImage = Optional.of(captureData);
    builder.setShouldExecuteFallback(false);
    builder.setHasProcessingFailed(false);
    return builder.build();
  }

  /**
   * Wraps processed JPEG data as a result that neither failed nor asks for fallback, with
   * build()'s default maker notes; a null argument throws NullPointerException from Optional.of in
   * the setter.
   */
  public static ProcessedImageData ofProcessedJpegData(ProcessedJpegData processedJpegData) {
    ProcessedImageDataBuilder builder = new ProcessedImageDataBuilder(null);
    builder.setProcessedJpegData(processedJpegData);
    builder.setHasProcessingFailed(false);
    builder.setShouldExecuteFallback(false);
    return builder.build();
  }

  /**
   * Like ofProcessedJpegData, but the caller reports failure and supplies the maker notes; null
   * notes throw NullPointerException in the setter.
   */
  public static ProcessedImageData ofProcessedJpegDataWithExif(ProcessedJpegData processedJpegData, boolean hasProcessingFailed, kfe<HdrProcessingKey, String> exifMakerNotes) {
    ProcessedImageDataBuilder builder = new ProcessedImageDataBuilder(null);
    builder.setProcessedJpegData(processedJpegData);
    builder.setHasProcessingFailed(hasProcessingFailed);
    builder.setShouldExecuteFallback(false);
    builder.setExifMakerNotes(exifMakerNotes);
    return builder.build();
  }

  /**
   * Carries only yuvImageData, marked neither failed nor fallback; Optional.of rejects a null
   * argument.
   */
  public static ProcessedImageData ofYuvImageData(YuvImageData yuvImageData) {
    ProcessedImageDataBuilder builder = new ProcessedImageDataBuilder(null);
    builder.yuvImageData = Optional.of(yuvImageData);
    builder.setShouldExecuteFallback(false);
    builder.setHasProcessingFailed(false);
    return builder.build();
  }

  /**
   * Every Optional stays empty and shouldExecuteFallback is true, so only the failure flag varies;
   * ofFallback(true), for example, gives a failed result that asks for fallback.
   */
  public static ProcessedImageData ofFallback(boolean hasProcessingFailed) {
    ProcessedImageDataBuilder builder = new ProcessedImageDataBuilder(null);
    builder.setHasProcessingFailed(hasProcessingFailed);
    builder.setShouldExecuteFallback(true);
    return builder.build();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    // exifMakerNotes is compared through Objects2.equal, while every other field uses its own
    // equals or ==.
    if (obj instanceof ProcessedImageData) {
      ProcessedImageData other = (ProcessedImageData) obj;
      return this.processedBitmap.equals(other.processedBitmap) &&
          this.jpegImage.equals(other.jpegImage) &&
          this.processedYuvData.equals(other.processedYuvData) &&
          this.processedJpegData.equals(other.processedJpegData) &&
          this.yuvImageData.equals(other.yuvImageData) &&
          this.interleavedImageU8Data.equals(other.interleavedImageU8Data) &&
          this.hasProcessingFailed == other.hasProcessingFailed &&
          this.shouldExecuteFallback == other.shouldExecuteFallback &&
          Objects2.equal(this.exifMakerNotes, other.exifMakerNotes);
    }
    return false;
  }

  /**
   * Chains the nine field hashes in declaration order, xoring each in and multiplying by 1000003;
   * booleans contribute 1231 for true and 1237 for false, as Boolean.hashCode does.
   */
  @Override
  public final int hashCode() {
    int bitmapHash = this.processedBitmap.hashCode();
    int jpegImageHash = this.jpegImage.hashCode();
    int yuvDataHash = this.processedYuvData.hashCode();
    int jpegDataHash = this.processedJpegData.hashCode();
    int yuvImageDataHash = this.yuvImageData.hashCode();
    int interleavedHash = this.interleavedImageU8Data.hashCode();
    boolean failed = this.hasProcessingFailed;
    boolean fallback = this.shouldExecuteFallback;
    int exifHash = this.exifMakerNotes.hashCode();
    int h1 = (bitmapHash ^ 1000003);
    int h2 = h1 * 1000003;
    int h3 = h2 ^ jpegImageHash;
    int h4 = h3 * 1000003;
    int h5 = h4 ^ yuvDataHash;
    int h6 = h5 * 1000003;
    int h7 = h6 ^ jpegDataHash;
    int h8 = h7 * 1000003;
    int h9 = h8 ^ yuvImageDataHash;
    int h10 = h9 * 1000003;
    int h11 = h10 ^ interleavedHash;
    int h12 = h11 * 1000003;
    int failedBits = true != failed ? 1237 : 1231;
    int h14 = h12 ^ failedBits;
    int h15 = h14 * 1000003;
    int fallbackBits = true != fallback ? 1237 : 1231;
    int h17 = h15 ^ fallbackBits;
    return (h17 * 1000003) ^ exifHash;
  }

  @Override
  public final String toString() {
    String bitmapText = String.valueOf(this.processedBitmap);
    String jpegImageText = String.valueOf(this.jpegImage);
    String yuvDataText = String.valueOf(this.processedYuvData);
    String jpegDataText = String.valueOf(this.processedJpegData);
    String yuvImageDataText = String.valueOf(this.yuvImageData);
    String interleavedText = String.valueOf(this.interleavedImageU8Data);
    boolean failed = this.hasProcessingFailed;
    boolean fallback = this.shouldExecuteFallback;
    String exifText = String.valueOf(this.exifMakerNotes);
    // 200 pre-sizes the builder for the fixed labels; absent values print as Optional.empty, and
    // the booleans are appended directly.
    StringBuilder sb = new StringBuilder(
        bitmapText.length() + 200 + jpegImageText.length() + yuvDataText.length() + jpegDataText.length() + yuvImageDataText.length() + interleavedText.length() + exifText.length());
    sb.append("ProcessedImageData{processedBitmap=");
    sb.append(bitmapText);
    sb.append(", jpegImage=");
    sb.append(jpegImageText);
    sb.append(", processedYuvData=");
    sb.append(yuvDataText);
    sb.append(", processedJpegData=");
    sb.append(jpegDataText);
    sb.append(", yuvImageData=");
    sb.append(yuvImageDataText);
    sb.append(", interleavedImageU8Data=");
    sb.append(interleavedText);
    sb.append(", hasProcessingFailed=");
    sb.append(failed);
    sb.append(", shouldExecuteFallback=");
    sb.append(fallback);
    sb.append(", exifMakerNotes=");
    sb.append(exifText);
    sb.append("}");
    return sb.toString();
  }
}
