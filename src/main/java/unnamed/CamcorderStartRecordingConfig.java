/*
 * Groups an optional Uri to save to, a rotation in degrees and the logging data needed to start a
 * recording. Equality, hashing and printing cover all three fields.
 */
package unnamed;

import android.net.Uri;

import java.util.Optional;

/**
 * Wrapper class for parameters to start recording a video.
 */
public final class CamcorderStartRecordingConfig {

  public Optional saveFileUri;
  /**
   * Private with no setter, so only the full constructor sets it; the no-arg constructor leaves it
   * 0 and the other two fields null.
   */
  private int rotationInDegrees;
  public CamcorderStartRecordingLoggingData loggingData;

  public CamcorderStartRecordingConfig() {}

  public CamcorderStartRecordingConfig(
      Optional<Uri> saveFileUri,
      int rotationInDegrees,
      CamcorderStartRecordingLoggingData loggingData) {
    this.saveFileUri = saveFileUri;
    this.rotationInDegrees = rotationInDegrees;
    this.loggingData = loggingData;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CamcorderStartRecordingConfig) {
      CamcorderStartRecordingConfig that = (CamcorderStartRecordingConfig) o;
      // The rotation is compared as a plain int, so 0 and 360 count as different configs.
      return this.saveFileUri.equals(that.saveFileUri)
          && (this.rotationInDegrees == that.rotationInDegrees)
          && this.loggingData.equals(that.loggingData);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.saveFileUri.hashCode();
    h$ *= 1000003;
    h$ ^= this.rotationInDegrees;
    h$ *= 1000003;
    h$ ^= this.loggingData.hashCode();
    return h$;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.saveFileUri);
    int rotationInDegrees = this.rotationInDegrees;
    String valueOf2 = String.valueOf(this.loggingData);
    int length = String.valueOf(valueOf).length();
    int length2 = String.valueOf(valueOf2).length();
    // 88 covers the fixed label text; the int rotation is appended without a length estimate, and
    // StringBuilder grows as needed.
    return new StringBuilder(length + 88 + length2).append("CamcorderStartRecordingConfig{saveFileUri=").append(valueOf).append(", rotationInDegrees=").append(rotationInDegrees).append(", loggingData=").append(valueOf2).append("}").toString();
  }
}
