package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The translation language picker that LanguagePickerFragmentStarter shows: a dialog that lists
 * the languages of the device, the one of the LanguageSetting in its arguments checked. Choosing
 * one stores its tag in the lens settings, where LanguageSettingFactory reads it back as the
 * stored language; the settings store is the one of the starter's fragment (this one's parent).
 */
public final class LanguagePickerFragment extends BaseDialogFragment {

  @Override
  public Dialog h(Bundle savedInstanceState) {
    LanguageSetting current =
        ProtoBundles.getProto(
            requireArguments(), ComponentManagerFactory.ARGUMENT_KEY, LanguageSetting.DEFAULT_INSTANCE, null);
    List<Locale> languages = languages();
    String[] names = new String[languages.size()];
    int checked = -1;
    for (int i = 0; i < names.length; i++) {
      Locale language = languages.get(i);
      names[i] = language.getDisplayName(Locale.getDefault());
      if (LocaleUtil.toAppLanguageTag(language).equals(current.languageTag)) {
        checked = i;
      }
    }
    return new AlertDialog.Builder(requireActivity())
        .setSingleChoiceItems(
            names,
            checked,
            (dialog, which) -> {
              store(LocaleUtil.toAppLanguageTag(languages.get(which)));
              bl();
            })
        .create();
  }

  /** The device's languages, one per app language tag, in the order of their names. */
  static List<Locale> languages() {
    List<Locale> languages = new ArrayList<>();
    List<String> tags = new ArrayList<>();
    for (Locale locale : Locale.getAvailableLocales()) {
      String tag = LocaleUtil.toAppLanguageTag(locale);
      if (!locale.getLanguage().isEmpty() && !tags.contains(tag)) {
        tags.add(tag);
        languages.add(LocaleUtil.parseLocale(tag));
      }
    }
    Collections.sort(languages, LocaleUtil.localeNameComparator(Locale.getDefault()));
    return languages;
  }

  private void store(String languageTag) {
    lhk version = SettingsVersion.DEFAULT_INSTANCE.m();
    if (version.c) {
      version.p();
      version.c = false;
    }
    ((SettingsVersion) version.b).name = languageTag;
    lhk settings = LensSettings.DEFAULT_INSTANCE.m();
    if (settings.c) {
      settings.p();
      settings.c = false;
    }
    ((LensSettings) settings.b).version = (SettingsVersion) version.k();
    FragmentComponent component = (FragmentComponent) ((udp) requireParentFragment()).a();
    SettingsStore store = component.settingsStore();
    // Once stored, the settings' listeners (the lens controller) load the result again in that language.
    kqz.f(store.updateSettings((LensSettings) settings.k()), new ListenerNotifier2(store), DirectExecutor.INSTANCE);
  }
}
