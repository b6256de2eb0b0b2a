/*
 * Per-activity dependency component: it holds one activity and its ApplicationScopeComponent, and
 * builds the activity's account, permission, dialog, lens and camera-setup objects from app-wide
 * services reached through applicationScope.activityScope. Most one-per-activity objects sit in
 * volatile slots that start as their own RecursionSentinel. Each slot is filled by double-checked
 * locking on that sentinel, so it is built once and later reads skip the lock. The account chain
 * runs in order: the scope handle from getAccountStateOptional, then the requirements of
 * getLensController and the provider of getAccountProvider, which getActivityAccountState joins;
 * activityInitializer triggers that chain. The other methods return a new object on each call.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;

import com.google.apps.tiktok.account.api.controller.ActivityAccountState;

import java.util.Collections;
import java.util.Set;

public final class ActivityScopeComponent implements ActivityEntryPoint, ScopeEntryPoints$ActivityScope, ScopeEntryPoints$AccountScope, ScopeEntryPoints$ViewScope, TracerHolder, ApplicationEntryPoint, udm$Holder, ComponentMarker {
    public volatile ViewContextWrapper accountProviderField;
    public ApplicationScopeComponent applicationScope;
    public volatile Object activityScopeCache;
    /**
     * Slot for the shutter-ready latency logger, filled by shutterReadyLatencyLogger.
     */
    public volatile Object sharedCacheC;
    /**
     * Slot for the setup state machine, filled by setupStateMachine, which builds it around the
     * logger in sharedCacheC.
     */
    public volatile Object sharedCacheD;
    public volatile Object screenOffObserver;

    /**
     * Filled without a lock by getKeyguardController from getActivity; racing first calls just
     * write the same activity again.
     */
    private volatile FragmentActivity fragmentActivityField;
    /**
     * Set on first use by getAccountStateOptional and then handed to the account provider, the
     * account state and every lens scope this component makes.
     */
    private volatile ScopeHandle activityAccountScope;
    /**
     * Holds the OnTrimMemoryManager; null until onTrimMemoryManager first runs.
     */
    private volatile OnTrimMemoryManager dxrCache;
    /**
     * Set on the first build in getAccountProvider to a provider over this component.
     */
    private volatile Provider6 dialogFactoryCache;
    /**
     * Set lazily by entryPointStore under the lock on this component.
     */
    private volatile EntryPointStore entryPointStore;
    /**
     * One LensActivityScope per account; every access locks the map itself.
     */
    private final java.util.Map<AccountId, LensActivityScope> lensScopes = new java.util.HashMap<>();

    private volatile Object lensControllerCache;
    private volatile Object accountProviderCache;
    private volatile Object permissionCache;
    private volatile Object builderCache;
    private volatile Object dialogCache;
    private volatile Object fragmentCache;
    private volatile Object accountStateCache;
    private Activity activityHolder;
    /** The lens launcher activity's account controller and futures mixin, which it builds once. */
    public volatile Object accountController = new RecursionSentinel();
    public volatile Object futuresMixin = new RecursionSentinel();


    public ActivityScopeComponent() {}

    public ActivityScopeComponent(ApplicationScopeComponent applicationScopeComponent, Activity activity) {
        applicationScope = applicationScopeComponent;
        // Each slot gets its own sentinel instance, so first builds of different slots lock
        // different monitors and don't block one another.
        activityScopeCache = new RecursionSentinel();
        lensControllerCache = new RecursionSentinel();
        accountStateCache = new RecursionSentinel();
        accountProviderCache = new RecursionSentinel();
        screenOffObserver = new RecursionSentinel();
        sharedCacheC = new RecursionSentinel();
        builderCache = new RecursionSentinel();
        dialogCache = new RecursionSentinel();
        fragmentCache = new RecursionSentinel();
        permissionCache = new RecursionSentinel();
        sharedCacheD = new RecursionSentinel();
        // May be null; methods that need the activity then throw IllegalStateException through
        // getActivity.
        activityHolder = activity;
    }

    /**
     * Wraps the held activity, null included, through Files.fromNullable; this optional picks the
     * account requirement and feeds the account provider.
     */
    private Files<Activity> getActivityOptional() {
        return Files.fromNullable(activityHolder);
    }

    /**
     * Call sites that cannot work without an activity use this, so they fail at once with a clear
     * message rather than with a NullPointerException later.
     */
    public final Activity getActivity() {
        Activity activity = activityHolder;
        if (activity == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        return activity;
    }

    /**
     * With no activity held this returns rxx.a; otherwise the held activity is wrapped by
     * Files.of. This optional seeds the scope handle in getAccountStateOptional.
     */
    public final Files<FragmentActivity> getFragmentActivityOptional() {
        Object activityOrNull = activityHolder;
        Files optionalActivity;

        try {
            if (activityOrNull == null) {
                optionalActivity = rxx.a;
            } else {
                optionalActivity = Files.of(activityOrNull);
            }
        } catch (ClassCastException e) {
            String activityName = String.valueOf(activityOrNull);
            // The capacity 44 is the exact length of the prefix, so the buffer fits prefix plus
            // activity name without growing.
            String errorMessage = new StringBuilder(44 + String.valueOf(activityName).length()).append("Expected activity to be a FragmentActivity: ").append(activityName).toString();
            throw new IllegalStateException(errorMessage, e);
        }

        return optionalActivity;
    }

    /**
     * Account requirements for this activity: the app-wide default requirement plus one that
     * depends on whether an activity is held, built once per component. This slot's lock is held
     * while the app component's own slots are locked, so here the lock order is activity slot,
     * then app slot.
     */
    public final AccountRequirements getLensController() {
        Object obj = lensControllerCache;

        // Double-checked lazy initialization; the sentinel marks a slot that is not yet set.
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object controller = lensControllerCache;

                if (controller instanceof RecursionSentinel) {
                    CameraAppComponent cameraapplication = applicationScope.activityScope;

                    // The default requirement lives in the app component and is shared by the
                    // activity components built on it; it is made once from the account store with
                    // the same sentinel pattern.
                    Object requirement = cameraapplication.accountRequirementCache;
                    if (requirement instanceof RecursionSentinel) {
                        synchronized (requirement) {
                            Object currentRequirement = cameraapplication.accountRequirementCache;
                            if (currentRequirement instanceof RecursionSentinel) {
                                AccountStore optimisticLock = cameraapplication.getAccountStore();
                                DefaultAccountRequirement defaultRequirement = new DefaultAccountRequirement(optimisticLock);
                                DoubleCheckProvider.checkNotRecursive(cameraapplication.accountRequirementCache, defaultRequirement);
                                cameraapplication.accountRequirementCache = defaultRequirement;
                                currentRequirement = defaultRequirement;
                            }
                            requirement = currentRequirement;
                        }
                    }

                    AccountRequirement cameraDeviceIdProvider = (AccountRequirement) requirement;

                    Files<Activity> activityOptional = getActivityOptional();

                    CameraAppComponent policyComponent = applicationScope.activityScope;
                    // Resolves the app's account policy into its app-level cache, once for the
                    // whole app.
                    Object policy = policyComponent.accountPolicyCache;
                    if (policy instanceof RecursionSentinel) {
                        synchronized (policy) {
                            Object currentPolicy = policyComponent.accountPolicyCache;
                            if (currentPolicy instanceof RecursionSentinel) {
                                currentPolicy = policyComponent.getAccountPolicyModule().policy;
                                DoubleCheckProvider.checkNotRecursive(policyComponent.accountPolicyCache, currentPolicy);
                                policyComponent.accountPolicyCache = currentPolicy;
                            }
                            policy = currentPolicy;
                        }
                    }

                    AccountPolicy accountPolicy = (AccountPolicy) policy;
                    // With an activity held, the second requirement is ActivityAccountRequirement
                    // over that optional; with none it is NoActivityAccountRequirement.
                    kez requirements = FrameStoreHandle.of(cameraDeviceIdProvider, activityOptional.isPresent() ? new ActivityAccountRequirement(activityOptional) : new NoActivityAccountRequirement());
                    AccountRequirements accountRequirements = new AccountRequirements(requirements);
                    // The new value goes to checkNotRecursive together with the slot's current
                    // value before it replaces the sentinel.
                    DoubleCheckProvider.checkNotRecursive(lensControllerCache, accountRequirements);
                    lensControllerCache = accountRequirements;
                    controller = accountRequirements;
                }
                obj = controller;
            }
        }

        return (AccountRequirements) obj;
    }

    /**
     * Joins the scope handle, account requirements, app policy controller and account provider
     * into one ActivityAccountState, built once. The nested getters take their own slot locks
     * while this slot's lock is held.
     */
    public final ActivityAccountState getActivityAccountState() {
        Object obj = accountStateCache;

        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object state = accountStateCache;

                if (state instanceof RecursionSentinel) {
                    ScopeHandle accountState = getAccountStateOptional();
                    AccountRequirements lensController = getLensController();
                    PolicyController policyController = applicationScope.activityScope.getPolicyController();
                    AccountProvider accountProvider = getAccountProvider();

                    state = new ActivityAccountState(accountState, lensController, policyController, accountProvider);

                    DoubleCheckProvider.checkNotRecursive(accountStateCache, state);
                    accountStateCache = state;
                }
                obj = state;
            }
        }

        return (ActivityAccountState) obj;
    }

    /**
     * The activity must be a FragmentActivity, or the cast throws ClassCastException. Without
     * an activity, getActivity throws. A new KeyguardController is returned on every call.
     */
    public final KeyguardController getKeyguardController() {
        // The first call resolves the activity from getActivity and casts it; later calls reuse
        // the stored field.
        Activity fragmentActivity = fragmentActivityField;
        if (fragmentActivity == null) {
            fragmentActivity = getActivity();
            fragmentActivityField = (FragmentActivity) fragmentActivity;
        }
        KeyguardManager manager = applicationScope.activityScope.getKeyguardManager();
        PermissionChecker permissionChecker = applicationScope.activityScope.getPermissionChecker();
        TraceWrapper tracer = applicationScope.activityScope.getTracer();
        applicationScope.activityScope.prepareDependencies();
        InteractionLoggerImpl interactionLogger = applicationScope.activityScope.interactionLogger();
        InteractionReporter interactionReporter = applicationScope.activityScope.getInteractionReporter();
        DisplayHelper displayHelper = applicationScope.activityScope.getDisplayHelper();
        return new KeyguardController((FragmentActivity) fragmentActivity, manager, permissionChecker, tracer, interactionLogger, interactionReporter, displayHelper);
    }

    /** The activity's shutter-ready latency logger, one per activity. */
    public final ShutterReadyLatencyLogger shutterReadyLatencyLogger() {
        Object obj = sharedCacheC;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = sharedCacheC;
                if (obj instanceof RecursionSentinel) {
                    Object logger = new ShutterReadyLatencyLogger();
                    DoubleCheckProvider.checkNotRecursive(sharedCacheC, logger);
                    sharedCacheC = logger;
                    obj = logger;
                }
            }
        }
        return (ShutterReadyLatencyLogger) obj;
    }

    /** The activity's camera setup state machine, one per activity; the latency logger hears its UI states. */
    public final SetupStateMachine setupStateMachine() {
        Object obj = sharedCacheD;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = sharedCacheD;
                if (obj instanceof RecursionSentinel) {
                    CameraAppComponent app = applicationScope.activityScope;
                    // The machine gets the background task runner both as a value and as a method
                    // reference, and a one-element set holding this component's own latency
                    // logger. That logger is built, if needed, inside this lock.
                    Object machine = new SetupStateMachine(app.devOnlyPreconditionsProvider().get(), app.getBackgroundTaskRunner(),
                            app::getBackgroundTaskRunner, app.getCameraRegistry(), app.contextHolder.appContext,
                            app.getPermissionChecker(), app.getWipeoutSetup(), Collections.singleton(shutterReadyLatencyLogger()));
                    DoubleCheckProvider.checkNotRecursive(sharedCacheD, machine);
                    sharedCacheD = machine;
                    obj = machine;
                }
            }
        }
        return (SetupStateMachine) obj;
    }

    /** The capture activity's controller: permissions, keyguard and launch parameters. A new one each call. */
    public final CaptureActivityController getActivityController() {
        // Its parts are read back from a fresh KeyguardController, so this needs a held
        // FragmentActivity; the keyguard controller serves only as the source of those parts, and
        // a new latency tracker and shutter timer are made per call.
        KeyguardController keyguard = getKeyguardController();
        ViewfinderLatencyTracker latencyTracker = new ViewfinderLatencyTracker(keyguard.interactionLogger,
            applicationScope.activityScope.getBackgroundExecutor());
        return new CaptureActivityController(keyguard.activity, keyguard.keyguardManager, keyguard.permissionChecker,
            keyguard.tracer, keyguard.interactionLogger, latencyTracker, new ShutterTimer(new CameraFacingPolicy(), null, null));
    }

    /**
     * Builds once a SignedOutAccountProvider over the activity's scope handle and a fresh entry
     * point from createAccountProvider. On that first build it also sets dialogFactoryCache to a
     * provider over this component if none is set.
     */
    @Override
    public final AccountProvider getAccountProvider() {
        Object obj = accountProviderCache;

        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object provider = accountProviderCache;

                if (provider instanceof RecursionSentinel) {
                    ScopeHandle accountScope = getAccountStateOptional();
                    AccountProviderEntryPoint accountProviderEntryPoint = createAccountProvider();

                    if (dialogFactoryCache == null) {
                        dialogFactoryCache = new ActivityScopeProvider<>(this);
                    }

                    provider = new SignedOutAccountProvider(accountScope, accountProviderEntryPoint);

                    DoubleCheckProvider.checkNotRecursive(accountProviderCache, provider);
                    accountProviderCache = provider;
                }
                obj = provider;
            }
        }

        return (AccountProvider) obj;
    }

    @Override
    public final TraceWrapper getTracer() {
        // Delegates straight to the app component's tracer getter.
        CameraAppComponent cameraapplication = applicationScope.activityScope;
        return cameraapplication.getTracer();
    }

    @Override
    public final AppComponentHandle getApplicationComponent() {
        // The Application comes from the app context's getApplicationContext; a new handle with
        // empty tags and a new injector is made on each call.
        Application application = (Application) applicationScope.activityScope.contextHolder.appContext.getApplicationContext();
        Checks.checkNotNull(application);

        EmptyImmutables<Object> emptyTags = EmptyImmutables.EMPTY;
        ComponentInjector injector = new ComponentInjector();
        return new AppComponentHandle(application, emptyTags, injector);
    }

    @Override
    public final Set<Tag> getTags() {
        // The shared empty immutable is reused as an empty tag set through an unchecked cast.
        return (Set<Tag>) (Set) EmptyImmutables.EMPTY;
    }

    @Override
    public final DialogFactory getDialogFactory() {
        // One DialogFactory per component, bound to the held activity with empty tags. With no
        // activity, getActivity throws inside the lock, the slot keeps its sentinel and a later
        // call tries again.
        Object dialogFactory = dialogCache;
        if (dialogFactory instanceof RecursionSentinel) {
            synchronized (dialogFactory) {
                Object factory = dialogCache;
                if (factory instanceof RecursionSentinel) {
                    Activity activity = getActivity();
                    EmptyImmutables emptyTags = EmptyImmutables.EMPTY;
                    DialogFactory uidecorator = new DialogFactory(activity, emptyTags);

                    DoubleCheckProvider.checkNotRecursive(dialogCache, uidecorator);
                    dialogCache = uidecorator;
                    factory = uidecorator;
                }
                dialogFactory = factory;
            }
        }

        return (DialogFactory) dialogFactory;
    }

    public final OnTrimMemoryManager onTrimMemoryManager() {
        // Lazy creation without a lock: the first call builds the manager from the app context,
        // interaction logger, shared executor and tracer, and stores it. Racing first calls may
        // each build one, and the last store wins.
        OnTrimMemoryManager manager = dxrCache;
        if (manager == null) {
            CameraAppComponent cameraapplication = applicationScope.activityScope;
            Context context = cameraapplication.contextHolder.appContext;
            InteractionLoggerImpl interactionLogger = cameraapplication.interactionLogger();
            ListeningExecutor listeningExecutor = applicationScope.activityScope.getSharedExecutor();
            TraceWrapper tracer = applicationScope.activityScope.getTracer();
            return dxrCache = new OnTrimMemoryManager(context, interactionLogger, listeningExecutor, tracer);
        }
        return manager;
    }

    /**
     * The lens screens' activity scope for the account (its lens controller, audio guidance and
     * settings store), over a lens component of that account: one per account in this component.
     */
    public final LensActivityScope lensActivityScope(AccountId accountId) {
        // Lookup and creation both run under the map's lock, so calls for the same account get the
        // same scope. Example: calls for accounts A, A, B create two LensComponents and two
        // scopes. With no activity held, getActivity throws before the put and nothing is stored.
        synchronized (lensScopes) {
            LensActivityScope scope = lensScopes.get(accountId);
            if (scope == null) {
                LensComponent lensComponent = new LensComponent(applicationScope.activityScope, accountId);
                scope = new LensActivityScope(new LensActivityBuilder(lensComponent), getActivity(), getAccountStateOptional());
                lensScopes.put(accountId, scope);
            }
            return scope;
        }
    }

    /** The lens screen's launch state for this activity, one per component. */
    public final EntryPointStore entryPointStore() {
        // Double-checked on this component's monitor, the only place in the class that locks this;
        // the volatile read lets later calls skip the lock.
        EntryPointStore store = entryPointStore;
        if (store == null) {
            synchronized (this) {
                if (entryPointStore == null) {
                    entryPointStore = new EntryPointStore(getActivity());
                }
                store = entryPointStore;
            }
        }
        return store;
    }

    @Override
    public final Files<AccountInfo> getAccountInfo() {
        // Reaching this forces the account state to be built if it isn't yet.
        AccountInfo accInfo = getAccountInfoValue();
        return Files.of(accInfo);
    }

    public final AccountInfo getAccountInfoValue() {
        ActivityAccountState accState = getActivityAccountState();
        // The account info is derived through AccountInfo.from from the account state's h() value.
        return AccountInfo.from(accState.h());
    }

    /**
     * One PermissionController per component, built from app-wide services, the app context, and
     * this component's PermissionModule packed by FrameStoreHandle.of. getPermissionModule's own
     * slot lock is taken while this one is held.
     */
    public final PermissionController getPermissionController() {
        Object obj = permissionCache;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object controller = permissionCache;
                if (controller instanceof RecursionSentinel) {
                    FlowCompatibilityChecker inextflowcompatibalitychecker = CameraAppComponent.getFlowCompatibilityChecker();
                    applicationScope.activityScope.prepareDependencies();
                    CameraProgressManager camerainprogressmanager = applicationScope.activityScope.getCameraProgressManager();
                    // The lens client provider is passed through LazyUtils.lazy before it is
                    // handed over.
                    ValueProvider2 lensClientProvider = LazyUtils.lazy(applicationScope.activityScope.getLensClientProvider());
                    CameraRegistry cameraregistry = applicationScope.activityScope.getCameraRegistry();
                    CameraAppComponent cameraapplication = applicationScope.activityScope;
                    Context context = cameraapplication.contextHolder.appContext;
                    PermissionChecker permissionChecker = cameraapplication.getPermissionChecker();
                    PermissionPrompter permissionPrompter = applicationScope.activityScope.getPermissionPrompter();
                    kez modules = FrameStoreHandle.of(getPermissionModule());

                    controller = new PermissionController(inextflowcompatibalitychecker, camerainprogressmanager, lensClientProvider, cameraregistry,
                                          context, permissionChecker, permissionPrompter, modules);

                    DoubleCheckProvider.checkNotRecursive(permissionCache, controller);
                    permissionCache = controller;
                }
                obj = controller;
            }
        }
        return (PermissionController) obj;
    }

    public final PermissionModule getPermissionModule() {
        // The PermissionModule lives in fragmentCache: one instance per component, the same one
        // given to the permission controller.
        Object permissionModule = fragmentCache;
        if (permissionModule instanceof RecursionSentinel) {
            synchronized (permissionModule) {
                Object module = fragmentCache;
                if (module instanceof RecursionSentinel) {
                    module = new PermissionModule();
                    DoubleCheckProvider.checkNotRecursive(fragmentCache, module);
                    fragmentCache = module;
                }
                permissionModule = module;
            }
        }

        return (PermissionModule) permissionModule;
    }

    /** The builder of a retained component under the same application component. */
    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(applicationScope.activityScope);
    }

    /**
     * The activity's on-create hook: the account state over the activity this component holds is
     * built before super.onCreate restores the activity's fragments, which read it.
     */
    @Override
    public final Initializable activityInitializer() {
        return this::getActivityAccountState;
    }

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // A new builder over this component on each call.
        return new FragmentComponentBuilder(this);
    }

    /**
     * Built once from the FragmentActivity optional, which is absent when no activity is held.
     * Not locked, so racing first calls may each build a handle.
     */
    public final ScopeHandle getAccountStateOptional() {
        ScopeHandle optionalState = activityAccountScope;
        if (optionalState == null) {
            optionalState = ScopeHandles.forActivity(getFragmentActivityOptional(), null);
            activityAccountScope = optionalState;
        }
        return optionalState;
    }

    /** The host of the activity's fragments; the activity must be a FragmentHostActivity. */
    public final ActivityHost host() {
        return new ActivityHost((FragmentHostActivity) getActivity());
    }

    /** The source of the account selection that the activity is started with: the app binds none. */
    public final OptionalValue<AccountSelectionSource> accountSelectionSource() {
        return OptionalValue.fromNullable(null);
    }

    public final AccountCache accountCache() {
        // A new AccountCache on each call, not kept by this component.
        return new AccountCache();
    }

    /**
     * Builds a new entry point per call: an ActivityAccountProvider from the app's delegate, the
     * activity optional and the scope handle, wrapped with that same optional and handle. Both
     * handle reads return the stored handle once getAccountStateOptional has run.
     */
    @Override
    public final AccountProviderEntryPoint createAccountProvider() {
        Files<Activity> activityOptional = getActivityOptional();
        ScopeHandle accountScope = getAccountStateOptional();
        AccountProviderDelegate accountProviderDelegate = applicationScope.activityScope.getAccountProviderDelegate();
        Files<Activity> activityOptional2 = getActivityOptional();
        ScopeHandle accountScope2 = getAccountStateOptional();
        ActivityAccountProvider provider = new ActivityAccountProvider(accountProviderDelegate, activityOptional2, accountScope2);

        return new AccountProviderEntryPoint(activityOptional, provider, accountScope);
    }

}
