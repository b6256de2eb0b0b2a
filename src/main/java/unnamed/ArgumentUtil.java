package unnamed;

import android.content.Intent;

/**
 * The int codes of the launch intent that video requests and capture logs carry: number n is
 * code n + 1, and code 0 stands for no value. Only number 0 (code 1) stands in the files of this
 * program, and no name of a value does, so a value prints as its number.
 */
public final class ArgumentUtil {
  private ArgumentUtil() {}

  /** The code of the number, or 0 when the number is not known. */
  public static int valueForNumber(int number) {
    return number == 0 ? 1 : 0;
  }

  /**
   * The code of the launch source that an intent gives. The type has the one value, number 0, so
   * every intent gives its code.
   */
  public static int getLaunchSource(Intent intent) {
    return valueForNumber(0);
  }

  /** Throws when the code stands for no value. */
  public static void checkValue(int code) {
    if (code == 0) {
      throw new NullPointerException("Null launchIntent");
    }
  }

  /** The printed form of a code that is not 0: the number it stands for. */
  public static String nameOf(int code) {
    return String.valueOf(code - 1);
  }
}
