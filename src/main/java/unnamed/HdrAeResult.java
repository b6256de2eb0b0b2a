/*
 * Carries the compensation of each HDR frame, in order, and optional reference frame metadata.
 * FactorizedHdrAeCalculator reads the list frame by frame and copies the metadata when present.
 * The builder() factory gives a builder whose metadata starts empty, so only frames need adding.
 */
package unnamed;

import java.util.Optional;

/**
 * Value type holding the per-frame exposure compensations of an HDR sequence.
 */
public final class HdrAeResult {
  /** Exposure compensation for each frame. */
  public FrameStoreHandle<FrameExposureCompensation> frameExposureCompensations;

  /** Optional metadata of the reference frame. */
  public Optional<ReferenceFrameMetadata> referenceFrameMetadata;

  /**
   * Leaves both fields null, which equals and hashCode do not allow.
   */
  public HdrAeResult() {}

  public HdrAeResult(
      FrameStoreHandle<FrameExposureCompensation> frameExposureCompensations,
      Optional<ReferenceFrameMetadata> referenceFrameMetadata) {
    this.frameExposureCompensations = frameExposureCompensations;
    this.referenceFrameMetadata = referenceFrameMetadata;
  }

  /**
   * Passing null picks the builder's byte[] constructor, the one that starts the metadata as
   * Optional.empty().
   */
  public static HdrAeResultBuilder builder() {
    return new HdrAeResultBuilder(null);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HdrAeResult) {
      HdrAeResult that = (HdrAeResult) o;
      return (CloseableFactory.listEquals(this.frameExposureCompensations, that.frameExposureCompensations))
          && (this.referenceFrameMetadata.equals(that.referenceFrameMetadata));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.frameExposureCompensations.hashCode();
    h$ *= 1000003;
    h$ ^= this.referenceFrameMetadata.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    String frameExposureCompensations = String.valueOf(this.frameExposureCompensations);
    String referenceFrameMetadata = String.valueOf(this.referenceFrameMetadata);
    // The capacity is a presizing hint only.
    return new StringBuilder(65
            + frameExposureCompensations.length()
            + referenceFrameMetadata.length())
        .append("HdrAeResult{frameExposureCompensations=")
        .append(frameExposureCompensations).append(", ")
        .append("referenceFrameMetadata=").append(referenceFrameMetadata)
        .append("}").toString();
  }
}
