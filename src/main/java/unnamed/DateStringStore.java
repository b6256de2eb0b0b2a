/*
 * Returns a day string per key from LensSettings and creates and stores one the first time a key
 * has none. getOrCreateDate reads the given settings snapshot. When the stored date is empty, it
 * formats the current time as yyyy-MM-dd in the Los Angeles zone and sends a settings message
 * holding only that entry to SettingsStore.updateSettings.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

/**
 * Facade for storing date strings, that remembers when date strings were stored. The format is
 * yyyy-MM-dd in the America/Los_Angeles time zone.
 */
public final class DateStringStore {

  private final SimpleDateFormat dateFormat =
      new SimpleDateFormat("yyyy-MM-dd");

  private final SettingsStore settingsStore;

  public DateStringStore(
      SettingsStore settingsStore) {
    dateFormat.setTimeZone(TimeZone.getTimeZone("America/Los_Angeles"));
    this.settingsStore = settingsStore;
  }

  public String getOrCreateDate(LensSettings settings, String key) {
    DateValue dateValue = DateValue.DEFAULT_INSTANCE;
    Map<String, DateValue> asMap = settings.dateValues;
    if (asMap.containsKey(key)) {
      dateValue = asMap.get(key);
    }
    String date = dateValue.date;
    // A missing key yields the default DateValue, whose date is empty, so absent and empty entries
    // both take the creation path.
    boolean isCreated = date.isEmpty();
    if (isCreated) {
      date = dateFormat.format(new Date(System.currentTimeMillis()));
      SettingsStore settingsStore = this.settingsStore;
      lhk cMessageBuilder2 = (lhk) dateValue.I(5);
      cMessageBuilder2.t(dateValue);
      if (cMessageBuilder2.c) {
        cMessageBuilder2.p();
        cMessageBuilder2.c = false;
      }
      DateValue cValue = (DateValue) cMessageBuilder2.b;
      date.getClass();
      cValue.date = date;
      DateValue dateValue2 = (DateValue) cMessageBuilder2.k();
      lhk sMessageBuilder2 = LensSettings.DEFAULT_INSTANCE.m();
      dateValue2.getClass();
      if (sMessageBuilder2.c) {
        sMessageBuilder2.p();
        sMessageBuilder2.c = false;
      }

      LensSettings sMessage = (LensSettings) sMessageBuilder2.b;
      liu<String, DateValue> mapField = sMessage.dateValues;
      if (!mapField.b) {
        sMessage.dateValues = mapField.c();
      }
      Map<String, DateValue> sMap = sMessage.dateValues;
      sMap.put(key, dateValue2);
      // The write is submitted but not awaited, so the new date is returned before it is stored; a
      // second call with the same stale snapshot formats a date again.
      settingsStore.updateSettings((LensSettings) sMessageBuilder2.k());
    }
    return date;
  }
}
