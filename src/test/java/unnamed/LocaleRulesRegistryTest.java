/*
 * Checks that LocaleRulesRegistry, once its locales are loaded, finds the plural rules for
 * Russian, English ordinals and Japanese. It also checks that looking the rules up by name returns
 * the same object as looking them up through the locale.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.icu.text.PluralRules;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class LocaleRulesRegistryTest {

  @Test
  public void findsEachLocalesRulesAndKeepsThem() {
    LocaleRulesRegistry registry = LocaleRulesRegistry.INSTANCE;
    registry.loadLocales();
    PluralRules russian = registry.getRules(registry.locales.get("ru"));
    // 21 gives one but 11 gives many, so Russian picks a category from the last digits and not
    // from the size of the number.
    assertEquals("one", russian.select(21));
    assertEquals("few", russian.select(3));
    assertEquals("many", russian.select(11));
    assertEquals("two", registry.getRules(registry.ordinals.get("en")).select(22));
    assertEquals("other", registry.getRules(registry.locales.get("ja")).select(1));
    assertSame(russian, registry.getRules("set3"));
  }
}
