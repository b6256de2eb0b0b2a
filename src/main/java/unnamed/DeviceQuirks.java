package unnamed;

import android.os.Build;

import java.util.Collections;
import java.util.Set;

/**
 * Devices whose cameras take another path than the standard one, each quirk a list of the devices
 * (by Build field, or by cpu type) that have it. This build knows of no such device: the lists are
 * empty, so every device takes the standard path.
 */
public final class DeviceQuirks {
  /** The ro.sys.cputype values whose frame store is restricted. */
  public static final Set<String> RESTRICTED_CPU_TYPES = Collections.emptySet();

  private static final Set<String> RESTRICTED_MODELS = Collections.emptySet();
  private static final Set<String> RESTRICTED_MANUFACTURERS = Collections.emptySet();
  private static final Set<String> RESTRICTED_HARDWARE = Collections.emptySet();
  private static final Set<String> RESTRICTED_BUILDS = Collections.emptySet();
  private static final Set<String> REDUCED_FRAME_STORE_MODELS = Collections.emptySet();
  private static final Set<String> ULTRA_WIDE_VIDEO_BLOCKED_MODELS = Collections.emptySet();
  private static final Set<String> ULTRA_WIDE_VIDEO_UNSUPPORTED_MODELS = Collections.emptySet();
  private static final Set<String> MACRO_VIDEO_BLOCKED_MODELS = Collections.emptySet();
  private static final Set<String> AF_BEFORE_AE_MODELS = Collections.emptySet();

  private DeviceQuirks() {}

  public static boolean isRestrictedModel() {
    return RESTRICTED_MODELS.contains(Build.MODEL);
  }

  public static boolean isRestrictedManufacturer() {
    return RESTRICTED_MANUFACTURERS.contains(Build.MANUFACTURER);
  }

  public static boolean isRestrictedHardware() {
    return RESTRICTED_HARDWARE.contains(Build.HARDWARE);
  }

  public static boolean isRestrictedBuild() {
    return RESTRICTED_BUILDS.contains(Build.DISPLAY);
  }

  public static boolean prefersReducedFrameStore() {
    return REDUCED_FRAME_STORE_MODELS.contains(Build.MODEL);
  }

  public static boolean blocksUltraWideVideo() {
    return ULTRA_WIDE_VIDEO_BLOCKED_MODELS.contains(Build.MODEL);
  }

  public static boolean lacksUltraWideVideoSupport() {
    return ULTRA_WIDE_VIDEO_UNSUPPORTED_MODELS.contains(Build.MODEL);
  }

  public static boolean blocksMacroVideo() {
    return MACRO_VIDEO_BLOCKED_MODELS.contains(Build.MODEL);
  }

  public static boolean needsAfBeforeAe() {
    return AF_BEFORE_AE_MODELS.contains(Build.MODEL);
  }
}
