/*
 * Checks LocaleUtil. A Chinese locale keeps its region in the app language tag. Parsing splits an
 * underscore tag into language and region, maps tl to fil, and reads "en" alone as a language.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

public final class LocaleUtilTest {

  @Test
  public void chineseKeepsItsRegionInTheAppLanguageTag() {
    assertEquals("zh-TW", LocaleUtil.toAppLanguageTag(Locale.TAIWAN));
  }

  @Test
  public void parsingSplitsLanguageAndRegionAndMapsTagalogToFilipino() {
    Locale locale = LocaleUtil.parseLocale("tl_PH");

    assertEquals("fil", locale.getLanguage());
    assertEquals("PH", locale.getCountry());
    assertEquals(new Locale("en"), LocaleUtil.parseLocale("en"));
  }
}
