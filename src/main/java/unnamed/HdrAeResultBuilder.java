/*
 * Accumulates frame compensations and optional reference metadata and produces an HdrAeResult,
 * creating the list builder only when the first frame is added.
 */
package unnamed;

import java.util.Optional;

public final class HdrAeResultBuilder {
  private keu frameExposureCompensationsBuilder;
  private FrameStoreHandle<FrameExposureCompensation> frameExposureCompensations;
  private Optional<ReferenceFrameMetadata> referenceFrameMetadata;
  /**
   * Leaves the metadata null; the byte[] constructor starts it empty instead.
   */
  public HdrAeResultBuilder() {
  }
  public HdrAeResultBuilder(byte[] marker) {
    this.referenceFrameMetadata = Optional.empty();
  }
  /**
   * Each call rebuilds the list from the frames added so far; with none added it yields an empty
   * list.
   */
  public final HdrAeResult build() {
    keu frameExposureCompensationsBuilder = this.frameExposureCompensationsBuilder;
    if (frameExposureCompensationsBuilder != null) {
      this.frameExposureCompensations = frameExposureCompensationsBuilder.build();
    }
    else if (this.frameExposureCompensations == null) {
      this.frameExposureCompensations = FrameStoreHandle.empty();
    }
    return new HdrAeResult(this.frameExposureCompensations, this.referenceFrameMetadata);
  }
  public final void addFrameExposureCompensation(FrameExposureCompensation frameExposureCompensation) {
    if (this.frameExposureCompensationsBuilder == null) {
      this.frameExposureCompensationsBuilder = FrameStoreHandle.builder();
    }
    this.frameExposureCompensationsBuilder.add(frameExposureCompensation);
  }
  public final void setReferenceFrameMetadata(ReferenceFrameMetadata referenceFrameMetadata) {
    // Optional.of throws NullPointerException on a null argument.
    this.referenceFrameMetadata = Optional.of(referenceFrameMetadata);
  }
}
