/*
 * Static checks that identify particular hardware from global platform state, read at each call
 * with nothing cached. Most compare the trimmed Build.MANUFACTURER, and usually Build.MODEL, by
 * exact case-sensitive equality, so surrounding spaces are ignored but a change of letter case
 * fails. Three match the ro.board.platform system property instead, one tests a model prefix, one
 * reads the Build type, and isLargeScreen reads the screen layout of the given Context.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public final class DeviceChecks {
  public static final FrameStoreHandle<String> ENHANCE_SUPPORTED_MTK_DEVICE =
      FrameStoreHandle.w("QuadCore-A133", "QuadCore-A100", "QuadCore-A50");

  public static boolean isBluStudioX10() {
    return "BLU".equals(Build.MANUFACTURER.trim()) && "Studio X10".equals(Build.MODEL.trim());
  }

  public static boolean isHmdNokia13() {
    return "HMD Global".equals(Build.MANUFACTURER.trim()) && "Nokia 1.3".equals(Build.MODEL.trim());
  }

  /** A userdebug or eng build of the system, as the debugging settings take it. */
  public static boolean isInternalBuild() {
    return "userdebug".equals(Build.TYPE) || "eng".equals(Build.TYPE);
  }

  public static boolean isLargeScreen(Context context) {
    // SCREENLAYOUT_SIZE_MASK keeps only the size bits of screenLayout, and the size constants rise
    // from small to xlarge. So the test holds for large and xlarge screens and is false for an
    // undefined size.
    return (context.getResources().getConfiguration().screenLayout
            & Configuration.SCREENLAYOUT_SIZE_MASK)
        >= Configuration.SCREENLAYOUT_SIZE_LARGE;
  }

  public static boolean isLunaG6() {
    return "LUNA".equals(Build.MANUFACTURER.trim()) && "LUNA G6".equals(Build.MODEL.trim());
  }

  public static boolean isMicromaxE6523() {
    return "Micromax".equals(Build.MANUFACTURER.trim())
        && "Micromax E6523".equals(Build.MODEL.trim());
  }

  public static boolean isMobicelPulse1() {
    return "Mobicel".equals(Build.MANUFACTURER.trim()) && "PULSE_1".equals(Build.MODEL.trim());
  }

  public static boolean isMsm8937() {
    // Reading the board platform rather than Build fields makes this true on every device built on
    // that board, whatever its manufacturer or model name.
    return "msm8937".equals(SystemPropertyReader.get("ro.board.platform", ""));
  }

  public static boolean isMultilaser() {
    return "Multilaser".equals(Build.MANUFACTURER.trim());
  }

  public static boolean isHmdCable() {
    // Returns true only on the matching device.
    if ("HMD Global".equals(Build.MANUFACTURER.trim())
        && !"Nokia 1.4".equals(Build.MODEL.trim())) {
      String model = Build.MODEL;
      if ("Cable".equals(model.trim())) {
        return true;
      }
    }
    // Every other device yields false.
    return false;
  }

  public static boolean isPositivoTwist2Pro() {
    return "Positivo".equals(Build.MANUFACTURER.trim())
        && "Twist 2 Pro".equals(Build.MODEL.trim());
  }

  public static boolean isSp9832e() {
    return "sp9832e".equals(SystemPropertyReader.get("ro.board.platform", ""));
  }

  public static boolean isWV745() {
    // This is a prefix test, so model names that extend the prefix with any suffix also match;
    // only surrounding whitespace is trimmed first.
    return Build.MODEL.trim().startsWith("W-V745");
  }

  public static boolean isSp9863a() {
    return "sp9863a".equals(SystemPropertyReader.get("ro.board.platform", ""));
  }

  public static boolean isSprdS9863a1() {
    return "sprd".equals(Build.MANUFACTURER.trim())
        && "s9863a1h10_Natv".equals(Build.MODEL.trim());
  }

  public static boolean isVsmartStar5() {
    return "vsmart".equals(Build.MANUFACTURER.trim()) && "Star 5".equals(Build.MODEL.trim());
  }

  public static boolean isZte8010() {
    return "ZTE".equals(Build.MANUFACTURER.trim()) && "ZTE 8010".equals(Build.MODEL.trim());
  }

}
