/*
 * Static locale helpers. They parse underscore- or hyphen-separated tags into Locale objects,
 * reduce a locale to a language-only tag except for the two listed Chinese variants, build a
 * display-name comparator, and load one string resource in a chosen locale.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public final class LocaleUtil {
  public static final int NONE;
  private static final kfx<String> CHINESE_LOCALE_TAGS;

  static {
    NONE = 0;
    // Holds "zh-CN" and "zh-TW", the hyphenated forms toLanguageTag produces, which
    // toAppLanguageTag compares against.
    CHINESE_LOCALE_TAGS = kfx.s(new Locale("zh", "CN").toLanguageTag(), new Locale("zh", "TW").toLanguageTag());
  }

  public static Comparator<Locale> localeNameComparator(Locale locale) {
    Collator collator = Collator.getInstance(locale);
    return new LocaleNameComparator(collator, locale);
  }

  public static Locale parseLocaleOrDefault(String tag) {
    Locale locale;
    if (TextUtils.isEmpty(tag)) {
      locale = Locale.getDefault();
    } else {
      locale = parseLocale(tag);
    }

    return locale;
  }

  public static Locale parseLocale(String tag) {
    boolean notEmpty;
    if (!tag.isEmpty()) {
      notEmpty = true;
    } else {
      notEmpty = false;
    }

    kbg.e(notEmpty);
    // The limit of 3 keeps any further separators inside the third part, so "a_b_c_d" gives the
    // variant "c_d". E.g. "tl-PH" becomes Locale("fil", "PH").
    String[] parts = tag.split("[_-]", 3);
    int count = parts.length;
    boolean hasParts;
    if (count > 0) {
      hasParts = true;
    } else {
      hasParts = false;
    }

    kbg.e(hasParts);
    // "tl" is mapped to "fil".
    if ("tl".equals(parts[0])) {
      parts[0] = "fil";
    }

    if (count == 1) {
      return new Locale(parts[0]);
    } else if (count == 2) {
      return new Locale(parts[0], parts[1]);
    } else {
      return new Locale(parts[0], parts[1], parts[2]);
    }
  }

  /**
   * E.g. en_US gives "en" and zh_TW gives "zh-TW"; zh_HK is not in the set, so it drops to "zh".
   */
  public static String toAppLanguageTag(Locale locale) {
    kfx<String> chineseTags = CHINESE_LOCALE_TAGS;
    String languageTag = locale.toLanguageTag();
    String result;
    if (chineseTags.contains(languageTag)) {
      result = locale.toLanguageTag().replace('_', '-');
    } else {
      result = (new Locale(locale.getLanguage())).toLanguageTag();
    }

    return result;
  }

  public static String getLocalizedString(Context context, Locale locale, Object... formatArgs) {
    // Changes a copy of the configuration, so the context's own resources keep their locale; only
    // the derived context sees the new one.
    Configuration configuration = new Configuration(context.getResources().getConfiguration());
    configuration.setLocale(locale);
    return context.createConfigurationContext(configuration).getString(2131951953, formatArgs);
  }
}
