/*
 * Value object describing a camcorder setup: the camera, sensor rotation, low-quality flag,
 * optional duration and file-size limits, and a launch intent. RecordingStartFunction2 reads the
 * camera, the quality flag, the limits and the launch intent from it when it builds a recording.
 * equals, hashCode and toString all read every field, and hashCode follows the same field order as
 * equals.
 */
package unnamed;

import java.time.Duration;
import java.util.Optional;

public final class CamcorderSetupConfig {
  public Camera2 camera;
  private int sensorRotationDegrees;
  public boolean isLowVideoQualityRequested;
  public Optional maxVideoDuration;
  public Optional maxVideoFileSizeBytes;
  public int launchIntent;

  /**
   * Leaves camera and both Optionals null. equals and hashCode on such an instance throw
   * NullPointerException when they dereference them.
   */
  public CamcorderSetupConfig() {
  }

  public CamcorderSetupConfig(final Camera2 camera, final int sensorRotationDegrees, final boolean isLowVideoQualityRequested, final Optional<Duration> maxVideoDuration, final Optional<Long> maxVideoFileSizeBytes, final int launchIntent) {
    this.camera = camera;
    this.sensorRotationDegrees = sensorRotationDegrees;
    this.isLowVideoQualityRequested = isLowVideoQualityRequested;
    this.maxVideoDuration = maxVideoDuration;
    this.maxVideoFileSizeBytes = maxVideoFileSizeBytes;
    this.launchIntent = launchIntent;
  }

  @Override
  public final boolean equals(final Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof CamcorderSetupConfig) {
      final CamcorderSetupConfig config = (CamcorderSetupConfig) object;
      // Camera equality is delegated to Camera2.equals, and the limits compare by content through
      // Optional.equals. Two configs with an empty duration and the same size limit therefore
      // match on those fields.
      if (this.camera.equals(config.camera) && this.sensorRotationDegrees == config.sensorRotationDegrees && this.isLowVideoQualityRequested == config.isLowVideoQualityRequested && this.maxVideoDuration.equals(config.maxVideoDuration) && this.maxVideoFileSizeBytes.equals(config.maxVideoFileSizeBytes)) {
        // The launch intent has a single defined value (1); 0 means unset.
        if (this.launchIntent == 0) {
          throw null;
        }
        if (config.launchIntent == 1) {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is folded in with the multiplier 1000003 and XOR, in the same order that equals
    // compares them.
    final int cameraAndRotationHash = ((this.camera.hashCode() ^ 1000003) * 1000003 ^ this.sensorRotationDegrees) * 1000003;
    // Picks the values Boolean.hashCode uses: 1231 for true, 1237 for false.
    final int qualityHash = true != this.isLowVideoQualityRequested ? 1237 : 1231;
    final int durationHash = this.maxVideoDuration.hashCode();
    final int fileSizeHash = this.maxVideoFileSizeBytes.hashCode();
    // checkValue is called only for its check; its result is unused. The launch intent then
    // contributes the constant 1 rather than its field value.
    ArgumentUtil.checkValue(this.launchIntent);
    return (((cameraAndRotationHash ^ qualityHash) * 1000003 ^ durationHash) * 1000003 ^ fileSizeHash) * 1000003 ^ 1;
  }

  @Override
  public final String toString() {
    final String cameraString = String.valueOf(this.camera);
    final int sensorRotationDegrees = this.sensorRotationDegrees;
    final boolean isLowVideoQualityRequested = this.isLowVideoQualityRequested;
    final String maxVideoDuration = String.valueOf(this.maxVideoDuration);
    final String maxVideoFileSizeBytes = String.valueOf(this.maxVideoFileSizeBytes);
    String launchIntent;
    // Any non-zero launch intent prints as the name of value 1.
    if (this.launchIntent != 0) {
      launchIntent = ArgumentUtil.nameOf(1);
    }
    else {
      launchIntent = "null";
    }
    // 160 covers the fixed label text plus the two small values. The variable parts are measured
    // so the builder usually needs no growth, but it would still grow if the estimate were short.
    final StringBuilder sb = new StringBuilder(String.valueOf(cameraString).length() + 160 + String.valueOf(maxVideoDuration).length() + String.valueOf(maxVideoFileSizeBytes).length() + String.valueOf(launchIntent).length());
    // The printed label differs from the class name, so searches in logs must use this prefix.
    sb.append("SnapCamcorderSetupConfig{camera=");
    sb.append(cameraString);
    sb.append(", sensorRotationDegrees=");
    sb.append(sensorRotationDegrees);
    sb.append(", isLowVideoQualityRequested=");
    sb.append(isLowVideoQualityRequested);
    sb.append(", maxVideoDuration=");
    sb.append(maxVideoDuration);
    sb.append(", maxVideoFileSizeBytes=");
    sb.append(maxVideoFileSizeBytes);
    sb.append(", launchIntent=");
    sb.append(launchIntent);
    sb.append("}");
    return sb.toString();
  }
}
