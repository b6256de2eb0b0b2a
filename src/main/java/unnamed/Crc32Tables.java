package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;

import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers of the media code: the MPEG-2 CRC-32 and header CRC-8 tables, the platform's SDK
 * level, the system's languages, empty arrays, sorted-array searches, audio encoding checks and
 * null-safe comparisons.
 */
public final class Crc32Tables {

  /** The platform's SDK level. The other level names read the same value. */
  public static final int SDK_INT = Build.VERSION.SDK_INT;
  public static final int API_LEVEL = SDK_INT;
  public static final int sdkInt = SDK_INT;
  public static final int VERSION = SDK_INT;
  public static final int version = SDK_INT;
  public static final int LEVEL = SDK_INT;
  public static final int level = SDK_INT;
  public static final int SIZE = SDK_INT;
  public static final int STATIC_MARKER = SDK_INT;

  public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];
  public static final byte[] EMPTY_BYTES = EMPTY_BYTE_ARRAY;
  public static final byte[] EMPTY = EMPTY_BYTE_ARRAY;

  /** CRC-32 of MPEG-2 sections: polynomial 0x04C11DB7, most significant bit first. */
  public static final int[] table = new int[256];

  static {
    for (int i = 0; i < 256; i++) {
      int crc = i << 24;
      for (int bit = 0; bit < 8; bit++) {
        crc = (crc & 0x80000000) != 0 ? (crc << 1) ^ 0x04C11DB7 : crc << 1;
      }
      table[i] = crc;
    }
  }

  /** CRC-8 of audio frame headers: polynomial 0x07, most significant bit first. */
  public static final int[] CRC8_TABLE = new int[256];

  static {
    for (int i = 0; i < 256; i++) {
      int crc = i;
      for (int bit = 0; bit < 8; bit++) {
        crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xff : (crc << 1) & 0xff;
      }
      CRC8_TABLE[i] = crc;
    }
  }

  private Crc32Tables() {}

  /** The language tags of the system's locales, in order of preference. */
  public static String[] defaultLanguages() {
    LocaleList locales = Resources.getSystem().getConfiguration().getLocales();
    String[] languages = new String[locales.size()];
    for (int i = 0; i < languages.length; i++) {
      languages[i] = locales.get(i).toLanguageTag();
    }
    return languages;
  }

  /** The text in lower case, or null for null. */
  public static String normalize(String text) {
    return text == null ? null : text.toLowerCase(Locale.US);
  }

  public static ExecutorService newExecutor() {
    return Executors.newSingleThreadExecutor();
  }

  public static Handler createHandler(Looper looper, Handler.Callback callback) {
    return new Handler(looper, callback);
  }

  /** timestamp * multiplier / divisor, without overflowing where the divisor allows. */
  public static long scaleTimestamp(long timestamp, long multiplier, long divisor) {
    if (divisor >= multiplier && divisor % multiplier == 0) {
      return timestamp / (divisor / multiplier);
    }
    if (divisor < multiplier && multiplier % divisor == 0) {
      return timestamp * (multiplier / divisor);
    }
    return (long) (timestamp * ((double) multiplier / divisor));
  }

  public static int ceilDivide(int numerator, int denominator) {
    return (numerator + denominator - 1) / denominator;
  }

  /**
   * The index of the last element below the value (or equal to it, when inclusive), and 0 when
   * there is none, so that the result always indexes the array.
   */
  public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
    int low = 0;
    int high = array.length;
    while (low < high) {
      int mid = (low + high) >>> 1;
      if (array[mid] < value || (inclusive && array[mid] == value)) {
        low = mid + 1;
      } else {
        high = mid;
      }
    }
    return Math.max(0, low - 1);
  }

  /**
   * The index of the first element above the value (or equal to it, when inclusive), and the
   * array's length when there is none.
   */
  public static int binarySearchCeil(long[] array, long value, boolean inclusive) {
    int low = 0;
    int high = array.length;
    while (low < high) {
      int mid = (low + high) >>> 1;
      if (array[mid] < value || (!inclusive && array[mid] == value)) {
        low = mid + 1;
      } else {
        high = mid;
      }
    }
    return low;
  }

  /** Linear PCM: 8 bit (3), 16 bit (2), 16 bit big endian, 24 bit, 32 bit, or float (4). */
  public static boolean isEncodingPcm(int encoding) {
    return encoding == 3 || encoding == 2 || encoding == 0x10000000 || encoding == 0x20000000
        || encoding == 0x30000000 || encoding == 4;
  }

  /** PCM of more than 16 bits: 24 bit (0x20000000) or 32 bit (0x30000000). */
  public static boolean isValidEncoding(int encoding) {
    return encoding == 0x20000000 || encoding == 0x30000000;
  }

  public static boolean areEqual(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean equal(Object a, Object b) {
    return Objects.equals(a, b);
  }

  public static boolean deepEquals(Object a, Object b) {
    return Objects.deepEquals(a, b);
  }
}
