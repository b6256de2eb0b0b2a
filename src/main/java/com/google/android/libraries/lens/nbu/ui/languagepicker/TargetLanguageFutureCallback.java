/*
 * Handles the outcome of loadTargetLanguages. A failure is logged at severe level and no picker is
 * shown, and a pending state does nothing. On success, a LanguagePickerFragment is opened as a
 * child of the starter's fragment, carrying the account and the loaded settings.
 */
package com.google.android.libraries.lens.nbu.ui.languagepicker;

import unnamed.AccountId;
import unnamed.ComponentManagerFactory;
import unnamed.udm;
import unnamed.FragmentComponentProvider;
import unnamed.FuturesCallback;
import unnamed.LanguagePickerFragment;
import unnamed.LanguageSetting;
import unnamed.LogHelper;

final class TargetLanguageFutureCallback implements FuturesCallback {
    @Override
    public final void onPending(final Object object) {
    }

    @Override
    public final void onFailure(final Object object, final Throwable t) {
        LogHelper.log(LanguagePickerFragmentStarter.LOG.atSevere(), "Could not load translation target language", "com/google/android/libraries/lens/nbu/ui/languagepicker/LanguagePickerFragmentStarter$TargetLanguageFutureCallback", "onFailure", 'T', "LanguagePickerFragmentStarter.java", t);
    }

    @Override
    public final void onSuccess(final Object object, final Object result) {
        // The result is the LanguageSetting that loadTargetLanguages built from the stored settings.
        final AccountId accountProvider = this.starter.accountProvider;
        // Throws ClassCastException if the future yields anything other than a LanguageSetting.
        final LanguageSetting languageSettings = (LanguageSetting) result;
        // A new picker is created on each success, so repeated successful loads each show their
        // own fragment.
        final LanguagePickerFragment languagePickerFragment = new LanguagePickerFragment();
        // Arguments are ensured first, before the account and the settings are stored on the new
        // fragment.
        FragmentComponentProvider.ensureArguments(languagePickerFragment);
        ComponentManagerFactory.setAccount(languagePickerFragment, accountProvider);
        ComponentManagerFactory.c(languagePickerFragment, languageSettings);
        // Shown through the host's child fragment manager under the fixed tag
        // LensLanguagePickerFragment.
        languagePickerFragment.show(this.starter.fragment.getChildFragmentManager(), "LensLanguagePickerFragment");
    }

    public TargetLanguageFutureCallback(final LanguagePickerFragmentStarter starter) {
        this.starter = starter;
    }

    final LanguagePickerFragmentStarter starter;
}
