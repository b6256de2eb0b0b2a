package unnamed;

import android.hardware.camera2.CameraMetadata;

/** The camera hardware levels of INFO_SUPPORTED_HARDWARE_LEVEL. */
public final class HardwareLevels {
  private HardwareLevels() {}

  /**
   * The level as the capture code compares it: an external camera offers what a limited one does;
   * the other levels stay as they are.
   */
  public static int normalize(int supportedHardwareLevel) {
    return supportedHardwareLevel == CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_EXTERNAL
        ? CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
        : supportedHardwareLevel;
  }
}
