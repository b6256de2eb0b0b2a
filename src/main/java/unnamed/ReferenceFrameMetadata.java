/*
 * Value object for an HDR reference frame. It holds long and short total exposure times, an
 * optional crop region, detected faces, metering regions, whether AE must be recomputed and a
 * clipped-pixel threshold. It is built through ReferenceFrameMetadataBuilder, which requires every
 * field but the crop region, and compares by value, with floats matched by bit pattern.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.params.Face;

import java.util.Optional;

/**
 * Struct that holds metadata for a given Reference Frame.
 */
public final class ReferenceFrameMetadata {
  // The long total exposure time.
  public float longTet;

  // The short total exposure time.
  private float shortTet;

  // The crop region.
  public Optional<Rect> cropRegion;

  // The faces detected for the frame
  public FrameStoreHandle<Face> faceList;

  // The metering regions for the frame.
  public FrameStoreHandle<Rect> meteringRegions;

  // Whether AE needs to be recomputed.
  public boolean isAeRecomputeNeeded;

  // The clipped pixels threshold, in percent.
  public float clippedPixelsThresholdPercentage;
  /**
   * equals and hashCode dereference cropRegion, faceList and meteringRegions, so these must be set
   * before either is called.
   */
  public ReferenceFrameMetadata() {
  }
  public ReferenceFrameMetadata(
      float longTet,
      float shortTet,
      Optional<Rect> cropRegion,
      FrameStoreHandle<Face> faceList,
      FrameStoreHandle<Rect> meteringRegions,
      boolean isAeRecomputeNeeded,
      float clippedPixelsThresholdPercentage) {
    this.longTet = longTet;
    this.shortTet = shortTet;
    this.cropRegion = cropRegion;
    this.faceList = faceList;
    this.meteringRegions = meteringRegions;
    this.isAeRecomputeNeeded = isAeRecomputeNeeded;
    this.clippedPixelsThresholdPercentage = clippedPixelsThresholdPercentage;
  }
  /**
   * Passing null picks the builder's byte[] constructor, which starts the crop region as
   * Optional.empty(). Without a setCropRegion call, the result has no crop region.
   */
  public static ReferenceFrameMetadataBuilder builder() {
    return new ReferenceFrameMetadataBuilder(null);
  }
  @Override
  public final boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReferenceFrameMetadata) {
      ReferenceFrameMetadata that = (ReferenceFrameMetadata) o;
      // Floats are compared by bit pattern, so 0.0f and -0.0f differ and NaN equals NaN; the lists
      // go through CloseableFactory.listEquals.
      return (Float.floatToIntBits(this.longTet) == Float.floatToIntBits(that.longTet))
          && (Float.floatToIntBits(this.shortTet) == Float.floatToIntBits(that.shortTet))
          && (this.cropRegion.equals(that.cropRegion))
          && (CloseableFactory.listEquals(this.faceList, that.faceList))
          && (CloseableFactory.listEquals(this.meteringRegions, that.meteringRegions))
          && (this.isAeRecomputeNeeded == that.isAeRecomputeNeeded)
          && (Float.floatToIntBits(this.clippedPixelsThresholdPercentage)
              == Float.floatToIntBits(that.clippedPixelsThresholdPercentage));
    }
    return false;
  }
  @Override
  public final int hashCode() {
    // Every field is folded in with the multiplier 1000003, in the same order as equals, and the
    // boolean uses 1231 or 1237 as Boolean.hashCode does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.longTet);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.shortTet);
    h$ *= 1000003;
    h$ ^= this.cropRegion.hashCode();
    h$ *= 1000003;
    h$ ^= this.faceList.hashCode();
    h$ *= 1000003;
    h$ ^= this.meteringRegions.hashCode();
    h$ *= 1000003;
    h$ ^= this.isAeRecomputeNeeded ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.clippedPixelsThresholdPercentage);
    return h$;
  }

  @Override
  public final String toString() {
    float longTet = this.longTet;
    float shortTet = this.shortTet;
    String cropRegion = String.valueOf(this.cropRegion);
    String faceList = String.valueOf(this.faceList);
    String meteringRegions = String.valueOf(this.meteringRegions);
    boolean isAeRecomputeNeeded = this.isAeRecomputeNeeded;
    float clippedPixelsThresholdPercentage = this.clippedPixelsThresholdPercentage;
    // The capacity adds the three variable strings to a fixed part and only presizes the builder.
    return new StringBuilder(192 + cropRegion.length()
    + faceList.length()
    + meteringRegions.length())
        .append("ReferenceFrameMetadata{longTet=")
        .append(longTet)
        .append(", ")
        .append("shortTet=")
        .append(shortTet)
        .append(", ")
        .append("cropRegion=")
        .append(cropRegion)
        .append(", ")
        .append("faceList=")
        .append(faceList)
        .append(", ")
        .append("meteringRegions=")
        .append(meteringRegions)
        .append(", ")
        .append("isAeRecomputeNeeded=").append(isAeRecomputeNeeded).append(", ")
        .append("clippedPixelsThresholdPercentage=")
        .append(clippedPixelsThresholdPercentage)
        .append("}").toString();
  }
}
