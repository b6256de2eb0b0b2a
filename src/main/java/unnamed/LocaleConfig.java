/*
 * Holds the language lists and the country source used to choose locales for localized text, plus
 * a check for an English default locale.
 */
package unnamed;

import java.util.Locale;

public final class LocaleConfig {
    public final kez<String> supportedLanguages;
    public final DeviceCountryProvider experiments;
    public final kez<String> preferredLanguages;

    public LocaleConfig(String embeddingSupportedLanguages,
                        DeviceCountryProvider deviceCountryProvider,
                        LocaleSuggester localeSuggester) {
      // The string is split on commas with no trimming, so "en,fr" gives "en" and "fr", but "en,
      // fr" gives " fr".
      supportedLanguages = kez.q(embeddingSupportedLanguages.split(","));

        experiments = deviceCountryProvider;
        preferredLanguages = kez.o(localeSuggester.getSuggestedLocales());
    }

    public static boolean isEnglishLocale() {
        return Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage());
    }
}
