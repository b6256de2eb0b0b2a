package unnamed;

import java.lang.reflect.Method;
import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Utility functions for date/time management.
 */
public final class DateUtils {
  /**
   * Volatile so that a replaced default is seen by all threads.
   */
  public static volatile TimeSettings defaultSettings = new TimeSettings();
  /**
   * Starts holding null until a map is set.
   */
  public static final AtomicReference<Map<String, ZoneInfo>> parsedCache =
      new AtomicReference<>();

  /**
   * Gets the current epoch time in milliseconds.
   *
   * @return The current {@code long} epoch time from the system clock.
   */
  public static final long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  /**
   * Returns the specified clock if it is non-null, or one for the default zone otherwise.
   *
   * @param clock The clock to use.
   * @return Specified clock if it is non-null, or one for the default zone otherwise.
   */
  public static final HttpRequestTemplate orDefault(HttpRequestTemplate clock) {
    // A null clock falls back to the default zone.
    return clock != null ? clock : IsoChronology.getInstanceForZone(ZoneInfo.getDefault());
  }

  public static final DateFormatSymbols getDateFormatSymbols(Locale locale) {

    // Looks up DateFormatSymbols.getInstance reflectively and falls back to the constructor.
    DateFormatSymbols dfs;

      try {
        // Any failure, including the method being absent, falls through to the constructor.
        Method method =
            DateFormatSymbols.class.getMethod("getInstance", new Class[] {Locale.class});
        // The receiver is null because getInstance is static.
        dfs = (DateFormatSymbols) method.invoke(null, new Object[] {locale});
      } catch (Exception e) {
        dfs = new DateFormatSymbols(locale);
      }

    return dfs;
  }

  /**
   * Parses {@code parseableId} and stores the result under {@code id}. Parse failures are
   * ignored.
   */
  public static void putParsed(Map<String, ZoneInfo> parsedCache, String id, String parseableId) {
    // On a parse failure nothing is stored, so any earlier entry for id stays.
    try {
      ZoneInfo parsed = ZoneInfo.forId(parseableId);
      parsedCache.put(id, parsed);
    } catch (RuntimeException e) {
      // Ignored.
    }
  }
}
