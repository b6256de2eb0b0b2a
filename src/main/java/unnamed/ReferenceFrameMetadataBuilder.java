/*
 * Collects the fields of a ReferenceFrameMetadata in boxed form, so that a field never set can be
 * told apart from one set to zero or false. build checks six of the seven fields and names every
 * missing one in a single IllegalStateException; the crop region is not checked.
 */
package unnamed;

import android.graphics.Rect;
import android.hardware.camera2.params.Face;

import java.util.Optional;

public final class ReferenceFrameMetadataBuilder {
  private Float longTet;
  private Float shortTet;
  private FrameStoreHandle<Face> faceList;
  private FrameStoreHandle<Rect> meteringRegions;
  private Boolean isAeRecomputeNeeded;
  private Float clippedPixelsThresholdPercentage;
  private Optional<Rect> cropRegion;
  /**
   * Leaves the crop region null, and build passes it through unchecked;
   * ReferenceFrameMetadata.builder() uses the byte[] constructor instead.
   */
  public ReferenceFrameMetadataBuilder() {
  }
  public ReferenceFrameMetadataBuilder(byte[] marker) {
    this.cropRegion = Optional.empty();
  }
  /**
   * Example: with only longTet and faceList set, the message reads "Missing required properties:
   * shortTet meteringRegions isAeRecomputeNeeded clippedPixelsThresholdPercentage".
   */
  public final ReferenceFrameMetadata build() {
    String missing;
    missing = "";
    if (this.longTet == null) {
      missing = String.valueOf(missing).concat(" longTet");
    }
    if (this.shortTet == null) {
      missing = String.valueOf(missing).concat(" shortTet");
    }
    if (this.faceList == null) {
      missing = String.valueOf(missing).concat(" faceList");
    }
    if (this.meteringRegions == null) {
      missing = String.valueOf(missing).concat(" meteringRegions");
    }
    if (this.isAeRecomputeNeeded == null) {
      missing = String.valueOf(missing).concat(" isAeRecomputeNeeded");
    }
    if (this.clippedPixelsThresholdPercentage == null) {
      missing = String.valueOf(missing).concat(" clippedPixelsThresholdPercentage");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException(String.valueOf("Missing required properties:").concat(String.valueOf(missing)));
    }
    // All six checked boxed values are non-null at this point, so unboxing them cannot throw.
    return new ReferenceFrameMetadata(this.longTet.floatValue(), this.shortTet.floatValue(), this.cropRegion, this.faceList, this.meteringRegions, this.isAeRecomputeNeeded.booleanValue(), this.clippedPixelsThresholdPercentage.floatValue());
  }
  /**
   * Primitive setters box their value, which marks the field as set for build.
   */
  public final void setClippedPixelsThresholdPercentage(final float clippedPixelsThresholdPercentage) {
    this.clippedPixelsThresholdPercentage = clippedPixelsThresholdPercentage;
  }
  public final void setCropRegion(final Optional<Rect> cropRegion) {
    // Reference setters reject null at once; primitive setters cannot receive null.
    if (cropRegion == null) {
      throw new NullPointerException("Null cropRegion");
    }
    this.cropRegion = cropRegion;
  }
  public final void setFaceList(final FrameStoreHandle<Face> faceList) {
    if (faceList == null) {
      throw new NullPointerException("Null faceList");
    }
    this.faceList = faceList;
  }
  public final void setAeRecomputeNeeded(final boolean isAeRecomputeNeeded) {
    this.isAeRecomputeNeeded = isAeRecomputeNeeded;
  }
  public final void setLongTet(final float longTet) {
    this.longTet = longTet;
  }
  public final void setMeteringRegions(final FrameStoreHandle<Rect> meteringRegions) {
    if (meteringRegions == null) {
      throw new NullPointerException("Null meteringRegions");
    }
    this.meteringRegions = meteringRegions;
  }
  public final void setShortTet(final float shortTet) {
    this.shortTet = shortTet;
  }
}
