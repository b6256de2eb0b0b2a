/*
 * Turns stored LensSettings into a LanguageSetting message. A non-empty stored tag is kept with
 * source number 3, and an empty one is replaced by the device default locale's app tag with source
 * number 4.
 */
package unnamed;

import java.util.Locale;

public final class LanguageSettingFactory {
  public final SettingsStore store;

  public LanguageSettingFactory(SettingsStore store) {
    this.store = store;
  }

  public static final LanguageSetting buildLanguageSetting(LensSettings settings) {
    SettingsVersion version = settings.version;
    if (version == null) {
      version = SettingsVersion.DEFAULT_INSTANCE;
    }

    String languageTag = version.name;
    lhk builder;
    // Without a stored language the device default is used (source 4), otherwise the stored one (source 3).
    if (languageTag.isEmpty()) {
      builder = LanguageSetting.DEFAULT_INSTANCE.m();
      // Before each field write, p() runs if c is set, and c is then cleared; every write below
      // repeats this guard before k() builds the result.
      if (builder.c) {
        builder.p();
        builder.c = false;
      }

      ((LanguageSetting)builder.b).source = LanguageSource.getNumber(4);
      // E.g. a default locale of en_US stores "en", while zh_TW keeps "zh-TW".
      languageTag = LocaleUtil.toAppLanguageTag(Locale.getDefault());
      if (builder.c) {
        builder.p();
        builder.c = false;
      }

      ((LanguageSetting)builder.b).languageTag = languageTag;
      return (LanguageSetting)builder.k();
    } else {
      builder = LanguageSetting.DEFAULT_INSTANCE.m();
      if (builder.c) {
        builder.p();
        builder.c = false;
      }

      ((LanguageSetting)builder.b).source = LanguageSource.getNumber(3);
      if (builder.c) {
        builder.p();
        builder.c = false;
      }

      ((LanguageSetting)builder.b).languageTag = languageTag;
      return (LanguageSetting)builder.k();
    }
  }
}
