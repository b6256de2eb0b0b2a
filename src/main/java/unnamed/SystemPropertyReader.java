package unnamed;

import android.os.SystemProperties;

/** Reads a system property of the device, such as ro.board.platform. */
public final class SystemPropertyReader {
  private SystemPropertyReader() {}

  /** The property's value, or the default where the device doesn't set it. */
  public static String get(String key, String defaultValue) {
    return SystemProperties.get(key, defaultValue);
  }
}
