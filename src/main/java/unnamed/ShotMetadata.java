/*
 * Value holder pairing optional night-mode and HDR-mode metadata for a shot, compared and hashed
 * by both fields.
 */
package unnamed;

import java.util.Optional;

/** Night mode and HDR mode metadata of a shot. */
public final class ShotMetadata {

  public Optional<NightModeMetadata> nightModeMetadata;

  public Optional<HdrModeMetadata> hdrModeMetadata;

  /**
   * Leaves both Optionals null; equals and hashCode need them set.
   */
  public ShotMetadata() {}

  /**
   * Null Optionals are rejected, so missing metadata must be passed as Optional.empty().
   */
  public ShotMetadata(
      Optional<NightModeMetadata> nightModeMetadata, Optional<HdrModeMetadata> hdrModeMetadata) {
    if (nightModeMetadata == null) {
      throw new NullPointerException("Null nightModeMetadata");
    }
    this.nightModeMetadata = nightModeMetadata;
    if (hdrModeMetadata == null) {
      throw new NullPointerException("Null hdrModeMetadata");
    }
    this.hdrModeMetadata = hdrModeMetadata;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ShotMetadata) {
      ShotMetadata that = (ShotMetadata) o;
      // Optional.equals compares contents, so two empty Optionals match, and present values defer
      // to the metadata classes' own equals.
      if (nightModeMetadata.equals(that.nightModeMetadata)
          && hdrModeMetadata.equals(that.hdrModeMetadata)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Combines both hashes with the 1000003 multiplier, so swapping night and HDR metadata changes
    // the hash.
    return (nightModeMetadata.hashCode() ^ 1000003) * 1000003 ^ hdrModeMetadata.hashCode();
  }

  @Override
  public final String toString() {
    return "ShotMetadata{nightModeMetadata="
        + nightModeMetadata
        + ", hdrModeMetadata="
        + hdrModeMetadata
        + "}";
  }
}
