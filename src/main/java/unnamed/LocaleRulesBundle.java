package unnamed;

import java.util.ListResourceBundle;

/**
 * The plural data that LocaleRulesRegistry reads: which rule set each locale uses for cardinals
 * ("locales") and ordinals ("locales_ordinals"), and each rule set as keyword and condition pairs
 * ("rules"). A set with no pairs leaves every number "other".
 */
public final class LocaleRulesBundle extends ListResourceBundle {
    @Override
    protected Object[][] getContents() {
        return new Object[][] {
            {"locales", new Object[][] {
                {"de", "set1"}, {"en", "set1"}, {"fr", "set2"}, {"ja", "set0"}, {"ru", "set3"},
            }},
            {"locales_ordinals", new Object[][] {
                {"de", "set0"}, {"en", "set4"}, {"fr", "set5"}, {"ja", "set0"}, {"ru", "set0"},
            }},
            {"rules", new Object[][] {
                {"set0", new Object[][] {}},
                {"set1", new Object[][] {{"one", "i = 1 and v = 0"}}},
                {"set2", new Object[][] {{"one", "i = 0,1"}}},
                {"set3", new Object[][] {
                    {"one", "v = 0 and i % 10 = 1 and i % 100 != 11"},
                    {"few", "v = 0 and i % 10 = 2..4 and i % 100 != 12..14"},
                    {"many", "v = 0 and i % 10 = 0 or v = 0 and i % 10 = 5..9 or v = 0 and i % 100 = 11..14"},
                }},
                {"set4", new Object[][] {
                    {"one", "n % 10 = 1 and n % 100 != 11"},
                    {"two", "n % 10 = 2 and n % 100 != 12"},
                    {"few", "n % 10 = 3 and n % 100 != 13"},
                }},
                {"set5", new Object[][] {{"one", "n = 1"}}},
            }},
        };
    }
}
