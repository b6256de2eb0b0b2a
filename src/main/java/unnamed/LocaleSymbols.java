package unnamed;

import java.text.DateFormatSymbols;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

/** The names of a locale's eras, as printed and as parsed, cached per locale. */
public final class LocaleSymbols {
    public static final ConcurrentHashMap<Locale, LocaleSymbols> CACHE = new ConcurrentHashMap<>();

    public final String[] eraTexts;
    /** Era text to value, matched without regard to case. */
    public final Map<String, Integer> eraValues = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final int maxEraTextLength;

    public LocaleSymbols(Locale locale) {
        eraTexts = DateFormatSymbols.getInstance(locale).getEras();
        int max = 0;
        for (int i = 0; i < eraTexts.length; i++) {
            eraValues.put(eraTexts[i], i);
            max = Math.max(max, eraTexts[i].length());
        }
        maxEraTextLength = max;
    }

    public static LocaleSymbols forLocale(Locale locale) {
        if (locale == null) {
            locale = Locale.getDefault();
        }
        return CACHE.computeIfAbsent(locale, LocaleSymbols::new);
    }
}
