/*
 * Resolves an upper-case two-letter country code for the device: the SIM country first, then the
 * network country unless the phone type is 2, then the default locale's country. A non-null
 * telephony result, even an empty one, is cached in cachedCountryIso on the first call, so later
 * calls skip the telephony lookups, while the locale fallback is read again on every call. Each
 * call runs inside a trace span that is closed on both the normal and the throwing path.
 */
package unnamed;

import com.google.common.base.Ascii;

import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

public final class DeviceCountryProvider {
  private static final kju LOGGER = kju.h("com/google/android/libraries/lens/nbu/locale/DeviceCountry");
  private String cachedCountryIso;
  private final TelephonyManager telephonyManager;

  public DeviceCountryProvider(TelephonyManager telephonyManager) {
    this.telephonyManager = telephonyManager;
  }

  /**
   * Only logs a wrong length; null or empty codes pass silently and the value is never changed.
   */
  private static void checkTwoLetters(String countryIso) {
    if (!TextUtils.isEmpty(countryIso) && countryIso.length() != 2) {
      LogHelper.logWithSite(LOGGER.c(), "Country ISO should be 2 letters, not '%s'", countryIso, "com/google/android/libraries/lens/nbu/locale/DeviceCountry", "checkTwoLetters", 'X', "DeviceCountry.java");
    }
  }

  public final String getCountryIso() {
    CloseableTraceScope2 trace = TraceContext.startSpan("getCountryIso");
    String result;
    try {
      String countryIso = this.cachedCountryIso;
      if (countryIso == null) {
        countryIso = this.telephonyManager.getSimCountryIso();
        checkTwoLetters(countryIso);
        // Falls back to the network country, except on CDMA phones (type 2).
        if (TextUtils.isEmpty(countryIso) && this.telephonyManager.getPhoneType() != 2) {
          countryIso = this.telephonyManager.getNetworkCountryIso();
          checkTwoLetters(countryIso);
        }

        this.cachedCountryIso = countryIso;
      }

      // E.g. SIM "us" yields "US"; with no SIM or network code and a default locale of fr_FR, it
      // yields "FR".
      result = Ascii.toUpperCase(TextUtils.isEmpty(countryIso) ? Locale.getDefault().getCountry() : countryIso);
    } catch (Throwable e) {
      try {
        trace.close();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }

      throw e;
    }

    trace.close();
    return result;
  }
}
