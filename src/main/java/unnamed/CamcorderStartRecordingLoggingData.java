/*
 * Logging details for a recording start: the camera, its flash mode and a launch intent code,
 * where 0 stands for unset. Instances come from builder(), which presets the launch intent to 1.
 * The builder's build() then checks all three fields.
 */
package unnamed;

/** Logging data for starting a camcorder recording. */
public final class CamcorderStartRecordingLoggingData {

  public Camera2 camera;
  public FlashMode flashMode;
  public int launchIntent;

  public CamcorderStartRecordingLoggingData() {}

  public CamcorderStartRecordingLoggingData(Camera2 camera, FlashMode flashMode, int launchIntent) {
    this.camera = camera;
    this.flashMode = flashMode;
    this.launchIntent = launchIntent;
  }

  public static CamcorderStartRecordingLoggingDataBuilder builder() {
    CamcorderStartRecordingLoggingDataBuilder builder = new CamcorderStartRecordingLoggingDataBuilder();
    // Presetting 1 keeps build() from reporting launchIntent as missing when the caller never sets
    // it.
    builder.setLaunchIntent(1);
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CamcorderStartRecordingLoggingData) {
      CamcorderStartRecordingLoggingData that = (CamcorderStartRecordingLoggingData) o;
      return this.camera.equals(that.camera)
          && this.flashMode.equals(that.flashMode)
          && (this.launchIntent == that.launchIntent);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int cameraHash = this.camera.hashCode();
    int flashModeHash = this.flashMode.hashCode();
    int launchIntent = this.launchIntent;
    ArgumentUtil.checkValue(launchIntent);
    // Expands the same multiply-by-1000003-then-xor chain the other value classes use; starting
    // from 1, the first step yields cameraHash ^ 1000003.
    return ((cameraHash ^ 1000003) * 1000003 ^ flashModeHash) * 1000003 ^ launchIntent;
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.camera);
    String valueOf2 = String.valueOf(this.flashMode);
    int launchIntent = this.launchIntent;
    String launchIntentName;
    // A code of 0 is printed as the text null instead of being passed to ArgumentUtil.nameOf.
    if (launchIntent != 0) {
      launchIntentName = ArgumentUtil.nameOf(launchIntent);
    } else {
      launchIntentName = "null";
    }
    int length = String.valueOf(valueOf).length();
    int length2 = String.valueOf(valueOf2).length();
    int length3 = String.valueOf(launchIntentName).length();
    return new StringBuilder(length + 70 + length2 + length3).append("CamcorderStartRecordingLoggingData{camera=").append(valueOf).append(", flashMode=").append(valueOf2).append(", launchIntent=").append(launchIntentName).append("}").toString();
  }
}
