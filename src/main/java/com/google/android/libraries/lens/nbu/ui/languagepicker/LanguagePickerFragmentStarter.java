/*
 * Lifecycle observer that loads the stored language settings asynchronously and hands the mapped
 * result to a TargetLanguageFutureCallback, which then shows the picker. The callback is
 * registered with the FutureCallbacksMixin in onCreate. loadTargetLanguages later passes that same
 * callback instance to listen. All other lifecycle hooks do nothing.
 */
package com.google.android.libraries.lens.nbu.ui.languagepicker;

import unnamed.AccountId;
import unnamed.CloseableFactory;
import unnamed.DirectExecutor;
import unnamed.Fragment;
import unnamed.FutureCallbacksMixin;
import unnamed.FutureResult;
import unnamed.LanguageSettingFactory;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import unnamed.Logger3;
import unnamed.TypedMapper;

public final class LanguagePickerFragmentStarter implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Registration happens at create time, before any loadTargetLanguages call can hand this
        // callback a result.
        subscriber.registerCallback(callback);
    }
    @Override
    public final void onStart(LifecycleOwner owner) {}
    @Override
    public final void onResume(LifecycleOwner owner) {}
    @Override
    public final void onPause(LifecycleOwner owner) {}
    @Override
    public final void onStop(LifecycleOwner owner) {}
    @Override
    public final void onDestroy(LifecycleOwner owner) {}
    public static final Logger3 LOG = Logger3.forClassName("com/google/android/libraries/lens/nbu/ui/languagepicker/LanguagePickerFragmentStarter");

    public LanguagePickerFragmentStarter(
            AccountId accountProvider,
            Fragment fragment,
            FutureCallbacksMixin subscriber,
            LanguageSettingFactory languageStore) {
        this.accountProvider = accountProvider;
        this.fragment = fragment;
        this.subscriber = subscriber;
        this.languageStore = languageStore;
        // The callback gets a reference back to this starter, which it uses to read the fragment
        // and account when the result arrives.
        callback = new TargetLanguageFutureCallback(this);
    }

    public final void loadTargetLanguages() {
        // The settings future from the store is mapped with a TypedMapper on
        // DirectExecutor.INSTANCE. The result is wrapped as a FutureResult and passed to listen
        // together with the callback registered in onCreate.
        subscriber.listen(FutureResult.of(CloseableFactory.transform(
                this.languageStore.store.getSettings(),
                new TypedMapper((short[][]) null),
                DirectExecutor.INSTANCE))
                ,
                callback);
    }

    private final TargetLanguageFutureCallback callback;
    private final LanguageSettingFactory languageStore;
    private final FutureCallbacksMixin subscriber;
    /**
     * Public so that TargetLanguageFutureCallback can read the host fragment and the account.
     */
    public final Fragment fragment;
    public final AccountId accountProvider;
}
