package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;

/** Date format symbols by locale. */
public final class lxw {
  private lxw() {}

  /** The symbols of the given locale, time zone names among them. */
  public static DateFormatSymbols c(Locale locale) {
    return DateFormatSymbols.getInstance(locale);
  }
}
