package unnamed;

import java.util.Locale;

/** The direction a camera faces, as android.hardware.camera2 reports it in LENS_FACING. */
public enum CameraFacing {
  FRONT,
  BACK,
  EXTERNAL,
  UNKNOWN;

  /**
   * Accepts the stored numbers 0 to 2, the ordinals of FRONT, BACK and EXTERNAL.
   */
  public static EnumDescriptor getValueVerifier() {
    return TriggerModeDescriptors.INT_CUBE_VERIFIER;
  }

  /** The facing of the given name, as {@link #name()} gives it. */
  public static CameraFacing fromName(String name) {
    return valueOf(name);
  }

  /** The facing in lower case, for log messages such as "front". */
  public static String toDisplayName(CameraFacing facing) {
    return facing.name().toLowerCase(Locale.US);
  }
}
