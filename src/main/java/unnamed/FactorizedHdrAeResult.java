/*
 * Pairs the per-frame factorized results with the optional reference frame metadata. Equality
 * compares the list through CloseableFactory.listEquals and the metadata by Optional.equals.
 */
package unnamed;

import java.util.Optional;

/** Factorized AE results for all frames of an HDR sequence. */
public final class FactorizedHdrAeResult {
  public FrameStoreHandle<FactorizedFrameAeResult> factorizedFrameAeResults;
  public Optional<ReferenceFrameMetadata> referenceFrameMetadata;

  /**
   * Leaves both fields null; equals and hashCode dereference them, so they must be set first.
   */
  public FactorizedHdrAeResult() {}

  public FactorizedHdrAeResult(
      FrameStoreHandle<FactorizedFrameAeResult> factorizedFrameAeResults,
      Optional<ReferenceFrameMetadata> referenceFrameMetadata) {
    this.factorizedFrameAeResults = factorizedFrameAeResults;
    this.referenceFrameMetadata = referenceFrameMetadata;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof FactorizedHdrAeResult) {
      FactorizedHdrAeResult that = (FactorizedHdrAeResult) o;
      return (CloseableFactory.listEquals(this.factorizedFrameAeResults, that.factorizedFrameAeResults))
          && (this.referenceFrameMetadata.equals(that.referenceFrameMetadata));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.factorizedFrameAeResults.hashCode();
    h$ *= 1000003;
    h$ ^= this.referenceFrameMetadata.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    String factorizedFrameAeResults = String.valueOf(this.factorizedFrameAeResults);
    String referenceFrameMetadata = String.valueOf(this.referenceFrameMetadata);
    // The capacity grows with both field strings, so the builder usually avoids resizing.
    return new StringBuilder(73
            + factorizedFrameAeResults.length()
            + referenceFrameMetadata.length())
        .append("FactorizedHdrAeResult{factorizedFrameAeResults=")
        .append(factorizedFrameAeResults).append(", ")
        .append("referenceFrameMetadata=").append(referenceFrameMetadata)
        .append("}").toString();
  }
}
