/*
 * Process-wide registry, reached through INSTANCE, that reads locale tables and plural rule
 * descriptions from a bundled ResourceBundle. loadLocales fills the locales and ordinals maps
 * once. getRules parses a locale's rule entries into android.icu PluralRules and caches the result
 * per locale, failures included. Both read the bundle outside any lock and publish under a lock,
 * keeping the first stored result.
 */
package unnamed;

import android.icu.text.PluralRules;
import java.text.ParseException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.TreeMap;

/**
 * Loads locale rule sets from a resource bundle and caches the parsed rules.
 */
public final class LocaleRulesRegistry extends LocaleRulesFactory {
    /**
     * Declared before INSTANCE, so the bundle already exists when the singleton is created during
     * static initialization.
     */
    private static final ResourceBundle localeBundle = new LocaleRulesBundle();
    /**
     * Maps a locale to its parsed rules, or to null when lookup or parsing failed; guarded by its
     * own monitor.
     */
    private final Map<String, PluralRules> rulesCache = new HashMap<>();
    public static final LocaleRulesRegistry INSTANCE = new LocaleRulesRegistry();

    public Map<String, String> ordinals;
    public Map<String, String> locales;

    private LocaleRulesRegistry() {
    }


    /**
     * Returns at once when locales is already set. Otherwise both tables are read without a lock
     * into TreeMaps sorted by key, and a missing entry for either table leaves both empty. Racing
     * callers may each read the bundle, but only the first to reach the second lock stores its
     * maps.
     */
    public final void loadLocales() {
        synchronized (this) {
            if (locales != null) {
                return;
            }
        }
        Map<String, String> locales;
        Map<String, String> ordinals;
        try {
            ResourceBundle bundle = localeBundle;

            // Each row is a key/value pair: element 0 becomes the key and element 1 the value, and
            // a later row with the same key replaces the earlier one.
            Object[][] localeNames = (Object[][])bundle.getObject("locales");
            locales = new TreeMap<String, String>();
            for (Object[] strings : localeNames) {
                locales.put((String)strings[0], (String)strings[1]);
            }

            Object[][] ordinalNames = (Object[][])bundle.getObject("locales_ordinals");
            ordinals = new TreeMap<String, String>();
            for (Object[] strings : ordinalNames) {
                ordinals.put((String)strings[0], (String)strings[1]);
            }
        } catch (MissingResourceException e) {
            locales = Collections.emptyMap();
            ordinals = Collections.emptyMap();
        }

        synchronized (this) {
            if (this.locales == null) {
                this.locales = locales;
                this.ordinals = ordinals;
            }
        }
    }

    public final PluralRules getRules(String locale) {
        boolean containsLocale;
        PluralRules rules;

        synchronized (rulesCache) {
            containsLocale = rulesCache.containsKey(locale);
            rules = containsLocale ? rulesCache.get(locale) : null;
        }

        // On a cache miss the bundle's rules table is searched row by row for the locale, and the
        // first match wins.
        if (!containsLocale) {
            try {
                ResourceBundle bundle = localeBundle;

                Object[][] ruleNames = (Object[][])bundle.getObject("rules");
                Object[][] ruleData = null;

                for (Object[] strings : ruleNames) {
                    if (locale.equals(strings[0])) {
                        ruleData = (Object[][]) strings[1];
                        break;
                    }
                }

                if (ruleData == null) {
                    throw new MissingResourceException("No rules for locale", getClass().getName(), locale);
                }

                // Joins the rule entries into "keyword: condition; keyword: condition" form.
                StringBuilder ruleList = new StringBuilder();
                // For entries ("one", "n = 1") and ("few", "n in 2..4") this builds "one: n = 1;
                // few: n in 2..4".
                for (Object[] ruleArray : ruleData) {
                    if (ruleList.length() > 0) {
                        ruleList.append("; ");
                    }
                    ruleList.append((String) ruleArray[0]);
                    ruleList.append(": ");
                    ruleList.append((String) ruleArray[1]);
                }

                // If the lookup or parsing fails, rules stays null; that null is cached below, so
                // later calls for the locale return null without retrying.
                rules = PluralRules.parseDescription(ruleList.toString());
            } catch (ParseException e) {
            } catch (MissingResourceException e) {
            }

            synchronized (rulesCache) {
                // Another thread may have stored a result first. Keeping its value means every
                // caller gets the same PluralRules instance.
                if (rulesCache.containsKey(locale)) {
                    rules = rulesCache.get(locale);
                } else {
                    rulesCache.put(locale, rules);
                }
            }
        }
        return rules;
    }
}
