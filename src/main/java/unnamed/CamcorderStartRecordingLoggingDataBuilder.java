/*
 * Collects the camera, flash mode and launch intent for CamcorderStartRecordingLoggingData. The
 * setters reject null or 0 as soon as they are called. build() lists whatever is still unset.
 */
package unnamed;

/** Builder for {@link CamcorderStartRecordingLoggingData}. */
public final class CamcorderStartRecordingLoggingDataBuilder {

  private Camera2 camera;
  private FlashMode flashMode;
  private int launchIntent;

  public final CamcorderStartRecordingLoggingData build() {
    String missing = "";
    if (camera == null) {
      missing += " camera";
    }
    if (flashMode == null) {
      missing += " flashMode";
    }
    // 0 is the unset value for the int code, which matches the setter: it throws
    // NullPointerException for 0.
    if (launchIntent == 0) {
      missing += " launchIntent";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new CamcorderStartRecordingLoggingData(camera, flashMode, launchIntent);
  }

  public final void setCamera(Camera2 camera) {
    if (camera == null) {
      throw new NullPointerException("Null camera");
    }
    this.camera = camera;
  }

  public final void setFlashMode(FlashMode flashMode) {
    if (flashMode == null) {
      throw new NullPointerException("Null flashMode");
    }
    this.flashMode = flashMode;
  }

  public final void setLaunchIntent(int launchIntent) {
    // Treating 0 as null means the field can never be reset to the unset value once set.
    if (launchIntent == 0) {
      throw new NullPointerException("Null launchIntent");
    }
    this.launchIntent = launchIntent;
  }
}
