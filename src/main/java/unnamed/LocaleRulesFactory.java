package unnamed;

import android.icu.text.PluralRules;

/** Hands out the plural rules of a rule set, by the set's name. */
public abstract class LocaleRulesFactory {
    public abstract PluralRules getRules(String ruleSet);
}
