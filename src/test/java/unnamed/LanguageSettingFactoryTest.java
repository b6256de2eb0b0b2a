/*
 * Checks buildLanguageSetting. A language tag stored in the settings' version is kept unchanged
 * with source 1; without one, the tag comes from the default locale with source 2.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

public final class LanguageSettingFactoryTest {

  /**
   * Builds LensSettings whose version name is the tag, building the version first so the settings
   * can hold it.
   */
  private static LensSettings withStoredLanguage(String tag) {
    lhk version = SettingsVersion.DEFAULT_INSTANCE.m();
    if (version.c) {
      version.p();
      version.c = false;
    }
    ((SettingsVersion) version.b).name = tag;
    lhk settings = LensSettings.DEFAULT_INSTANCE.m();
    if (settings.c) {
      settings.p();
      settings.c = false;
    }
    ((LensSettings) settings.b).version = (SettingsVersion) version.k();
    return (LensSettings) settings.k();
  }

  @Test
  public void aStoredLanguageIsKeptAsItIs() {
    LanguageSetting setting = LanguageSettingFactory.buildLanguageSetting(withStoredLanguage("pt-BR"));

    assertEquals("pt-BR", setting.languageTag);
    assertEquals(1, setting.source);
  }

  @Test
  public void withoutOneTheDeviceLanguageIsUsed() {
    Locale saved = Locale.getDefault();
    Locale.setDefault(Locale.CANADA_FRENCH);
    try {
      // The default instance carries no stored tag.
      LanguageSetting setting = LanguageSettingFactory.buildLanguageSetting(LensSettings.DEFAULT_INSTANCE);

      // The Canada French locale yields only the language part, "fr", not the region.
      assertEquals("fr", setting.languageTag);
      assertEquals(2, setting.source);
    } finally {
      // Restores the JVM-wide locale even when an assertion fails.
      Locale.setDefault(saved);
    }
  }
}
