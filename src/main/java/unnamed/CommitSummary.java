package unnamed;

import android.net.Uri;

import java.util.Objects;
import java.util.Optional;

/** Describes the outcome files after a successful Camcorder output commit. */
public final class CommitSummary {
  /** The set of Uris describing the set of media output locations after a commit. */
  public FrameStoreHandle<Uri> destinationUris;

  /** The total size of the output files after the commit. */
  public long totalSize;

  /** The location where the video files were stored to. */
  public Optional<StorageType> storageLocation;

  /**
   * Leaves every field unset: references are null and totalSize is 0.
   */
  public CommitSummary() {}

  public CommitSummary(
      FrameStoreHandle<Uri> destinationUris, long totalSize, Optional<StorageType> storageLocation) {
    // Both references are rejected when null.
    if (destinationUris == null) {
      throw new NullPointerException("Null destinationUris");
    }
    this.destinationUris = destinationUris;
    this.totalSize = totalSize;
    if (storageLocation == null) {
      throw new NullPointerException("Null storageLocation");
    }
    this.storageLocation = storageLocation;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CommitSummary) {
      CommitSummary other = (CommitSummary) o;
      if (ExecutorHelper.equal(destinationUris, other.destinationUris)
          && totalSize == other.totalSize
          && Objects.equals(storageLocation, other.storageLocation)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    int hashCode = Objects.hashCode(destinationUris);
    long totalSize = this.totalSize;
    // Folds the 64-bit size into 32 bits before mixing with 1000003: a size of 2^32 + 5 folds to 1
    // ^ 5 = 4.
    return ((hashCode ^ 1000003) * 1000003 ^ (int) (totalSize ^ totalSize >>> 32)) * 1000003
        ^ Objects.hashCode(storageLocation);
  }

  @Override
  public String toString() {
    String uris = String.valueOf(destinationUris);
    long totalSize = this.totalSize;
    String location = String.valueOf(storageLocation);
    // 81 covers the 61 literal characters plus 20 for the longest long, "-9223372036854775808".
    return new StringBuilder(uris.length() + 81 + location.length())
        .append("CommitSummary{destinationUris=").append(uris)
        .append(", totalSize=").append(totalSize)
        .append(", storageLocation=").append(location).append("}").toString();
  }
}
