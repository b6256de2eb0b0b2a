/*
 * Suggests locale strings in language_COUNTRY form for the country reported by
 * DeviceCountryProvider. India, found either from that country or from the default locale's
 * country, gets a fixed list of Indian-language locales. Any other country is looked up first in a
 * static country-to-locales table, then in a set of Arabic-speaking countries that share one list.
 * Every remaining country, including an empty code, gets an empty list. Each list is returned in
 * the order written here.
 */
package unnamed;

import java.util.Locale;

public final class LocaleSuggester {
  /**
   * None of these countries has its own entry in COUNTRY_TO_LOCALES, so they reach the shared
   * Arabic list. A code placed in both would get the table's list, because the table is checked
   * first.
   */
  private static final kfx<String> ARABIC_COUNTRIES = kfx.w("IQ", "JO", "LB", "LY", "MA", "OM", new String[]{"SA", "TN", "AE", "YE"});
  /**
   * Keys are upper-case two-letter codes, matching the upper-cased value getCountryIso returns, so
   * lookups are exact string matches. The table is built once when the class loads.
   */
  private static final kfl<String, String> COUNTRY_TO_LOCALES;
  private final DeviceCountryProvider countryProvider;

  static {
    kfi builder = kfl.l();
    builder.g("AL", new String[]{"sq_AL"});
    builder.g("DZ", new String[]{"ar_DZ", "fr_DZ"});
    builder.g("AF", new String[]{"fa_AF", "ps_AF"});
    builder.g("AR", new String[]{"es_AR", "en_AR"});
    builder.g("AM", new String[]{"hy_AM"});
    builder.g("AU", new String[]{"en_AU", "zh_AU"});
    builder.g("AT", new String[]{"de_AT", "en_AT"});
    builder.g("AZ", new String[]{"az_AZ"});
    builder.g("BD", new String[]{"bn_BD", "en_BD", "hi_BD"});
    builder.g("BE", new String[]{"nl_BE", "fr_BE", "en_BE"});
    builder.g("BR", new String[]{"pt_BR", "en_BR"});
    builder.g("BA", new String[]{"bs_BA"});
    builder.g("BG", new String[]{"bg_BG"});
    builder.g("KH", new String[]{"km_KH"});
    builder.g("CA", new String[]{"en_CA", "fr_CA"});
    builder.g("CL", new String[]{"es_CL", "en_CL", "pt_CL"});
    builder.g("CN", new String[]{"zh_CN"});
    builder.g("CO", new String[]{"es_CO", "en_CO"});
    builder.g("HR", new String[]{"hr_HR"});
    builder.g("CZ", new String[]{"cs_CZ"});
    builder.g("DK", new String[]{"da_DK"});
    builder.g("EC", new String[]{"es_EC", "en_EC"});
    builder.g("EG", new String[]{"ar_EG"});
    builder.g("EE", new String[]{"et_EE"});
    builder.g("ET", new String[]{"am_ET"});
    builder.g("FI", new String[]{"fi_FI"});
    builder.g("FR", new String[]{"fr_FR", "en_FR", "es_FR"});
    builder.g("GE", new String[]{"ka_GE"});
    builder.g("DE", new String[]{"de_DE", "en_DE"});
    builder.g("GR", new String[]{"el_GR", "en_GR"});
    builder.g("HK", new String[]{"zh_HK", "en_HK"});
    builder.g("HU", new String[]{"hu_HU"});
    builder.g("IS", new String[]{"is_IS"});
    builder.g("ID", new String[]{"id_ID", "en_ID", "ms_ID", "jv_ID"});
    builder.g("IR", new String[]{"fa_IR", "en_IR"});
    // Hebrew uses the language code iw here, the form java.util.Locale has long used for it.
    builder.g("IL", new String[]{"iw_IL", "en_IL", "ar_IL", "ru_IL"});
    builder.g("IT", new String[]{"it_IT", "en_IT"});
    builder.g("KZ", new String[]{"kk_KZ", "ru_KZ", "en_KZ", "sr_KZ"});
    builder.g("KE", new String[]{"en_KE", "sw_KE"});
    builder.g("LA", new String[]{"lo_LA"});
    builder.g("LV", new String[]{"lv_LV"});
    builder.g("LT", new String[]{"lt_LT"});
    builder.g("MK", new String[]{"mk_MK"});
    builder.g("MY", new String[]{"en_MY", "ms_MY", "id_MY", "zh_MY"});
    builder.g("MX", new String[]{"es_MX", "en_MX"});
    builder.g("MM", new String[]{"my_MM"});
    builder.g("NL", new String[]{"nl_NL", "en_NL"});
    builder.g("NG", new String[]{"en_NG"});
    builder.g("NP", new String[]{"ne_NP"});
    builder.g("NO", new String[]{"nb_NO", "nn_NO"});
    builder.g("PK", new String[]{"ur_PK", "en_PK"});
    builder.g("PE", new String[]{"es_PE", "en_PE"});
    // "fil" matches what LocaleUtil.parseLocale turns a "tl" tag into.
    builder.g("PH", new String[]{"en_PH", "fil_PH"});
    builder.g("PL", new String[]{"pl_PL", "en_PL"});
    builder.g("PT", new String[]{"pt_PT", "en_PT", "es_PT"});
    builder.g("RO", new String[]{"ro_RO", "en_RO", "hu_RO", "de_RO"});
    builder.g("RU", new String[]{"ru_RU", "uk_RU", "en_RU"});
    builder.g("RS", new String[]{"sr_RS"});
    builder.g("SG", new String[]{"en_SG", "zh_SG", "ms_SG", "ta_SG"});
    builder.g("SK", new String[]{"sk_SK"});
    builder.g("SI", new String[]{"sl_SI"});
    builder.g("ZA", new String[]{"en_ZA", "zu_ZA", "af_ZA"});
    builder.g("KR", new String[]{"ko_KR", "en_KR"});
    builder.g("ES", new String[]{"es_ES", "en_ES", "ca_ES"});
    builder.g("LK", new String[]{"si_LK"});
    builder.g("SE", new String[]{"sv_SE"});
    builder.g("CH", new String[]{"de_CH", "fr_CH", "it_CH", "rm_CH", "en_CH"});
    builder.g("SY", new String[]{"ar_SY", "en_SY"});
    builder.g("TW", new String[]{"zh_TW", "en_TW", "ja_TW"});
    builder.g("TZ", new String[]{"sw_TZ", "en_TZ"});
    builder.g("TH", new String[]{"th_TH", "en_TH"});
    builder.g("TR", new String[]{"tr_TR", "en_TR", "ar_TR"});
    builder.g("UA", new String[]{"uk_UA", "ru_UA", "en_UA", "bg_UA"});
    builder.g("GB", new String[]{"en_GB"});
    builder.g("US", new String[]{"en_US", "es_US", "zh_US"});
    builder.g("VE", new String[]{"es_VE", "en_VE"});
    builder.g("VN", new String[]{"vi_VN", "en_VN"});
    COUNTRY_TO_LOCALES = builder.c();
  }

  public LocaleSuggester(DeviceCountryProvider countryProvider) {
    this.countryProvider = countryProvider;
  }

  public final kez<String> getSuggestedLocales() {
    // getCountryIso never returns null and is already upper-cased, so the equals calls and the
    // table lookup compare exactly. It can be empty when no source knows a country, and that case
    // falls through to the empty list.
    String countryIso = this.countryProvider.getCountryIso();
    String defaultCountry = Locale.getDefault().getCountry();
    // India gets its own list, whether detected from the device or the default locale.
    if (!countryIso.equals("IN") && !defaultCountry.equals("IN")) {
      kfl localesByCountry = COUNTRY_TO_LOCALES;
      // E.g. "CH" returns de_CH, fr_CH, it_CH, rm_CH, en_CH in that order; "SA" is absent from the
      // table and falls to the Arabic check.
      if (localesByCountry.b.containsKey(countryIso)) {
        return localesByCountry.c(countryIso);
      } else if (ARABIC_COUNTRIES.contains(countryIso)) {
        // Every country in the set gets the same list, so "OM" and "MA" both receive ar_AE, en_AE,
        // fr_MA.
        return kez.w("ar_AE", "en_AE", "fr_MA");
      } else {
        // Unlisted codes such as "JP" get an empty list, not null.
        return kez.t();
      }
    } else {
      return kez.B("hi_IN", "bn_IN", "te_IN", "mr_IN", "ta_IN", "gu_IN", "kn_IN", "ml_IN", "pa_IN", "en_IN");
    }
  }
}
