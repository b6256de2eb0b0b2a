/*
 * Per-account lens scope for one activity: it reaches app services through
 * activityComponent.appComponent.component and account-level ones through the lens component, and
 * builds the lens screens' objects from them. The lens controller and the account optional are
 * built once, with double-checked locking on each slot's own sentinel. Settings stores, guidance
 * settings and account info controllers are new on each call. getLensController pulls in guidance
 * settings, the account info controller, flag values, a retrying results fetcher and a settings
 * store, so those getters run, and need an activity, on its first build.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.content.Context;

public final class LensActivityScope implements ScopeEntryPoints$FragmentScope, ComponentMarker {
    public volatile ViewContextWrapper contextHolder;
    public volatile ScopeHandle moduleHandle;
    public LensActivityBuilder activityComponent;

    private volatile Object lensControllerCache;
    private volatile Object accountProviderCache;
    private volatile Provider6 audioGuidanceProvider;
    private volatile Provider6 lensFeatureProvider;
    public volatile Object scopeCache;
    private Activity activity;
    public ScopeHandle activityScope;

    public LensActivityScope() {}

    /**
     * Each cached slot gets its own sentinel, which is also that slot's lock until the slot is
     * filled.
     */
    public LensActivityScope(LensActivityBuilder activityComponent, Activity activity, ScopeHandle activityScope) {
        this.activityComponent = activityComponent;
        accountProviderCache = new RecursionSentinel();
        lensControllerCache = new RecursionSentinel();
        scopeCache = new RecursionSentinel();
        this.activity = activity;
        this.activityScope = activityScope;
    }

    /**
     * Throws when the scope was made without an activity; the account info controller, and through
     * it the lens controller, depend on this.
     */
    public final Activity getActivity() {
        Activity activity = this.activity;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        return activity;
    }

    @Override
    public final DialogComponentBuilder getDialogComponent() {
        return new DialogComponentBuilder(this);
    }

    /**
     * Built once per scope. Every flag value is read from the registration source or the user
     * syncer only at this first build, so a later flag change does not reach the stored
     * controller.
     */
    public final LensController getLensController() {
        Object cached = lensControllerCache;
        // Double-checked lazy initialization; the sentinel marks a slot that is not yet set.
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object controller = lensControllerCache;
                if (controller instanceof RecursionSentinel) {
                    EventLogger loggerSingleton = activityComponent.appComponent.component.getLoggerSingleton();
                    ListeningExecutor executorScheduler = activityComponent.appComponent.component.getExecutorScheduler();
                    activityComponent.appComponent.component.prepareDependencies();
                    activityComponent.appComponent.component.prepareDependencies();
                    DateStringStore intentLauncher = getGuidanceSettings();
                    RequestManagerHolder activityResultSubscriber = activityComponent.appComponent.component.getDeviceCheck();
                    AccountInfoController accountInfoController = getAccountInfoController();
                    CameraAppComponent cameraapplication = activityComponent.appComponent.component;
                    Context context = cameraapplication.contextHolder.appContext;
                    // Two numeric flags become the delays of the RequestConfig, next to the app
                    // context.
                    long firstDelay = cameraapplication.getRegistrationSource().flagSourceProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 7").getLong();
                    long secondDelay = activityComponent.appComponent.component.getRegistrationSource().flagSourceProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 8").getLong();
                    RequestConfig onboardingSettings = new RequestConfig(context, firstDelay, secondDelay);
                    LensComponent appComponent = activityComponent.appComponent;
                    EventLogger appLogger = appComponent.component.getLoggerSingleton();
                    ListeningExecutor appExecutor = appComponent.component.getExecutorScheduler();
                    // Provider slots on the lens and app components are filled without a lock;
                    // racing first calls may each create a provider, and the last store wins.
                    Provider6 provider = appComponent.lensProvider;
                    if (provider == null) {
                        provider = new LensProvider<>(appComponent, 0);
                        appComponent.lensProvider = provider;
                    }
                    CameraAppComponent cameraComponent = appComponent.component;
                    Provider6<ResultsFetcher> provider1 = cameraComponent.localeInfoProvider;
                    if (provider1 == null) {
                        provider1 = new SwitchingProvider<>(cameraComponent, 141);
                        cameraComponent.localeInfoProvider = provider1;
                    }
                    // The fallback fetcher is built over both providers; the retrying fetcher
                    // wraps it with the logger, the executor, three numeric flags, a text flag
                    // parsed into ExperimentFlags and a fractional flag.
                    FallbackResultsFetcher localityLogger = new FallbackResultsFetcher(provider, provider1);
                    long l = appComponent.component.getRegistrationSource().flagSourceProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 13").getLong();
                    long l1 = appComponent.component.getRegistrationSource().flagSourceProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 12").getLong();
                    String s = appComponent.component.getRegistrationSource().flagSourceProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 15").getString();
                    ExperimentFlags localeLogRegistry = new ExperimentFlags(s);
                    double d1 = appComponent.component.getRegistrationSource().flagSourceProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 14").getDouble();
                    long l2 = appComponent.component.getRegistrationSource().flagSourceProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 16").getLong();
                    RetryingResultsFetcher manifestImporterRegistry = new RetryingResultsFetcher(appLogger, appExecutor, localityLogger, l, l1, localeLogRegistry, d1, l2);
                    ListeningExecutor sharedExecutor = activityComponent.appComponent.component.getSharedExecutor();
                    MainThreadExecutor imageReader = (MainThreadExecutor) activityComponent.appComponent.component.getMainThreadExecutor();
                    SettingsStore lensDeviceInfo = getLensDeviceInfo();
                    getGuidanceSettings();
                    // A boolean user flag and a fresh account info controller are passed to the
                    // translation recommendation.
                    boolean js = activityComponent.appComponent.getUserSyncer().getFlag("com.google.android.libraries.lens.nbu.user 11").getBoolean();
                    AccountInfoController accountInfoController1 = getAccountInfoController();
                    TranslateRecommendation accountGuidance = new TranslateRecommendation(js, accountInfoController1);
                    EventLogger guidanceLogger = activityComponent.appComponent.component.getLoggerSingleton();
                    TranslationAppFlowLogger loggingGuidance = new TranslationAppFlowLogger(new AppFlowSink(guidanceLogger));
                    long l3 = activityComponent.appComponent.getUserSyncer().getFlag("com.google.android.libraries.lens.nbu.user 8").getLong();
                    // The final argument is a numeric user flag read at this build.
                    controller = new LensController(loggerSingleton, executorScheduler, intentLauncher, activityResultSubscriber, accountInfoController, onboardingSettings, manifestImporterRegistry, sharedExecutor, imageReader, lensDeviceInfo, accountGuidance, loggingGuidance, l3);
                    DoubleCheckProvider.checkNotRecursive(lensControllerCache, controller);
                    lensControllerCache = controller;
                }
                cached = controller;
            }
        }

        return (LensController) cached;
    }

    public final AccountInfoController getAccountInfoController() {
        // The activity is fetched first, so without one this throws before the account slot is
        // touched.
        Activity activity = getActivity();
        Object cached = accountProviderCache;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object provider = accountProviderCache;
                if (provider instanceof RecursionSentinel) {
                    // The account of the lens component that this scope is under.
                    provider = Files.of(activityComponent.appComponent.getAccountId());
                    // Checked non-null, then stored once, so every controller this scope makes
                    // sees the same account optional.
                    Checks.checkNotNull(provider);
                    DoubleCheckProvider.checkNotRecursive(accountProviderCache, provider);
                    accountProviderCache = provider;
                }
                cached = provider;
            }
        }

        Files account = (Files) cached;
        // A new controller on each call over the held activity and the cached account optional.
        return new AccountInfoController(activity, account);
    }

    /**
     * Returns absent when there is no activity. An activity that is not a FragmentActivity
     * throws IllegalStateException wrapping the ClassCastException instead.
     */
    public final Files<FragmentActivity> getFragmentActivity() {
        Object activity = this.activity;
        try {
            Files optional;
            if (activity == null) {
                optional = rxx.a;
            } else {
                optional = Files.of((FragmentActivity) activity);
            }
            return optional;
        } catch (ClassCastException classcastexception) {
            String activityName = String.valueOf(activity);
            // 44 is the length of the prefix, so the buffer is sized to fit the whole message.
            String message = new StringBuilder(String.valueOf(activityName).length() + 44).append("Expected activity to be a FragmentActivity: ").append(activityName).toString();
            throw new IllegalStateException(message, classcastexception);
        }
    }

    public final Files<AudioGuidancePlayer> getAudioGuidancePlayer() {
        // Slot for a LensActivityProvider built with argument 1, filled on first use without a
        // lock.
        Provider6 provider = audioGuidanceProvider;
        if (provider == null) {
            provider = new LensActivityProvider<>(this, 1);
            audioGuidanceProvider = provider;
        }

        Files player;
        try {
            // provider.get runs on every call; any Exception it throws is logged as a warning and
            // the method returns rxx.a, so such failures never reach the caller.
            player = Files.of((AudioGuidancePlayer) provider.get());
        } catch (Exception e) {
            LogHelper.logWithCause(AudioGuidanceLog.logger.atWarning(), "Lens audio guidance not available",
                    "com/google/android/libraries/lens/nbu/ui/AudioGuidancePlayerModule", "provideAudioGuidancePlayer",
                    '%', "AudioGuidancePlayerModule.java", e);
            player = rxx.a;
        }
        return player;
    }

    public final SettingsStore getLensDeviceInfo() {
        // Slot for a LensActivityProvider built with argument 0, filled on first use without a
        // lock.
        Provider6 provider = lensFeatureProvider;
        if (provider == null) {
            provider = new LensActivityProvider<>(this, 0);
            lensFeatureProvider = provider;
        }
        // A new SettingsStore on each call. It reads lens features through a new
        // DoubleCheckProvider.lazyOf wrapper around the stored provider, and also gets the app's
        // executor helper, the main-thread executor and this lens component's preferences.
        return new SettingsStore(DoubleCheckProvider.lazyOf(provider), activityComponent.appComponent.component.createExecutorHelper(),
                (MainThreadExecutor) activityComponent.appComponent.component.getMainThreadExecutor(), activityComponent.appComponent.getPreferences(), null, null);
    }

    public final DateStringStore getGuidanceSettings() {
        // Each call wraps a freshly built SettingsStore from getLensDeviceInfo.
        SettingsStore lensDeviceInfo = getLensDeviceInfo();
        return new DateStringStore(lensDeviceInfo);
    }
}
