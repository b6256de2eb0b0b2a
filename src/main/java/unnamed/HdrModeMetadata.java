/*
 * Value holder for the HDR AE result of a capture, with equality, hash and text built from that
 * single field.
 */
package unnamed;

// Metadata associated to a capture in HDR mode.
public final class HdrModeMetadata {

  /** The AE result from the factorized HDR module. */
  public FactorizedHdrAeResult factorizedHdrAeResult;

  /**
   * Leaves the field null; equals and hashCode dereference it, so it must be set first.
   */
  public HdrModeMetadata() {}

  public HdrModeMetadata(FactorizedHdrAeResult factorizedHdrAeResult) {
    if (factorizedHdrAeResult == null) {
      throw new NullPointerException("Null factorizedHdrAeResult");
    }
    this.factorizedHdrAeResult = factorizedHdrAeResult;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HdrModeMetadata) {
      HdrModeMetadata that = (HdrModeMetadata) o;
      return factorizedHdrAeResult.equals(that.factorizedHdrAeResult);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // XOR with 1000003 follows the same hash recipe as the other value classes here.
    return factorizedHdrAeResult.hashCode() ^ 1000003;
  }

  @Override
  public final String toString() {
    return "HdrModeMetadata{factorizedHdrAeResult=" + factorizedHdrAeResult + "}";
  }
}
