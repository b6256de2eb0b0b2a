package com.google.android.libraries.lens.nbu.ui.languagepicker;

import unnamed.AccountId;
import unnamed.AccountStore;
import unnamed.ComponentManagerFactory;
import unnamed.udm;
import unnamed.FragmentComponentProvider;
import unnamed.FutureCallback;
import unnamed.LanguagePickerFragment;
import unnamed.LanguageSettings;
import unnamed.LogHelper;
import unnamed.ProtoResult;

/**
 * Handles the outcome of loadTargetLanguages. Only a loaded result shows the picker.
 */
final class TargetLanguageFutureCallback implements FutureCallback {
    /**
     * An empty result shows nothing.
     */
    @Override
    public final void onEmpty(final Object object) {
    }

    /**
     * A failure is logged and no picker is shown.
     */
    @Override
    public final void onFailure(final Object object, final Throwable t) {
        LogHelper.log(LanguagePickerFragmentStarter.LOG.atSevere(), "Could not load translation target language", "com/google/android/libraries/lens/nbu/ui/languagepicker/LanguagePickerFragmentStarter$TargetLanguageFutureCallback", "onFailure", 'T', "LanguagePickerFragmentStarter.java", t);
    }

    @Override
    public final void onLanguagesLoaded(final Object object, final Object result) {
        // The result must be a ProtoResult. Any other type throws ClassCastException.
        final ProtoResult protoResult = (ProtoResult) result;
        final AccountId accountProvider = this.starter.accountProvider;
        final LanguageSettings languageSettings = (LanguageSettings) protoResult.unpack(LanguageSettings.DEFAULT_INSTANCE, AccountStore.getDefault());
        final LanguagePickerFragment languagePickerFragment = new LanguagePickerFragment();
        // The arguments bundle must exist before the account and settings are written into it.
        FragmentComponentProvider.ensureArguments(languagePickerFragment);
        ComponentManagerFactory.setAccount(languagePickerFragment, accountProvider);
        ComponentManagerFactory.c(languagePickerFragment, languageSettings);
        // The picker is shown through the starter fragment's child manager, under a fixed tag.
        languagePickerFragment.show(this.starter.fragment.getChildFragmentManager(), "LensLanguagePickerFragment");
    }

    public TargetLanguageFutureCallback(final LanguagePickerFragmentStarter starter) {
        this.starter = starter;
    }

    final LanguagePickerFragmentStarter starter;
}
