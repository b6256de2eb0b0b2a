/*
 * Value object pairing a CamcorderStatus with an optional recording duration in milliseconds.
 * equals, hashCode and toString use both fields, and newBuilder supplies a CamcorderStatusBuilder.
 */
package unnamed;

import java.util.Optional;

public final  class VideoState {
  public  CamcorderStatus camcorderStatus;
  public  Optional<Long> recordingDurationMs;

  /**
   * Leaves both fields null; equals and hashCode on such an instance throw NullPointerException.
   */
  public VideoState() {
  }

  public static CamcorderStatusBuilder newBuilder() {
    return new CamcorderStatusBuilder((byte[]) null);
  }
  
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoState) {
      VideoState that = (VideoState) o;
      return (this.camcorderStatus.equals(that.camcorderStatus)) &&
         (this.recordingDurationMs.equals(that.recordingDurationMs));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes both field hashes with the multiplier 1000003, so objects that equals treats as the
    // same hash alike.
    int h = 1;
    h *= 1000003;
    h ^= this.camcorderStatus.hashCode();
    h *= 1000003;
    h ^= this.recordingDurationMs.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "VideoState{"
    + "camcorderStatus=" + this.camcorderStatus + ", "
    + "recordingDurationMs=" + this.recordingDurationMs
    + "}";
  }
  
  public VideoState(
      CamcorderStatus camcorderStatus,
       Optional<Long> recordingDurationMs) {
    this.camcorderStatus = camcorderStatus;
    this.recordingDurationMs = recordingDurationMs;
  }
}
