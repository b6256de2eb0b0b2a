package unnamed;

import android.os.Bundle;
import com.bumptech.glide.Glide;
import com.google.android.apps.cameralite.capture.LayoutHelperMixin;
import com.google.android.libraries.lens.nbu.ui.languagepicker.LanguagePickerFragmentStarter;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import java.util.Optional;

/**
 * The component of one fragment: built by the fragment's component manager from its activity's
 * component, it hands the fragment's peer the fragment, its arguments and what the fragment scope
 * makes, and reaches the activity's and the application's bindings through activityComponent.
 */
public final class FragmentComponent implements ComponentMarker, ViewComponentManager.ViewComponentBuilderEntryPoint,
    ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
  public final ActivityScopeComponent activityComponent;
  /** The fragment; every fragment of the app that has a component is one of the app's Fragments. */
  public final Fragment fragment;
  /** The context that the views of this fragment are built with, made on first use. */
  public volatile ViewContextWrapper contextWrapper;
  /** Hands out the bound fragment. */
  public final Provider6<es> fragmentProvider;
  /** A provider cache slot that the fragment's views fill on first use. */
  public volatile Provider6 fragmentComponentProvider;
  /** Provider cache slots that the capture fragment fills on first use. */
  public volatile Provider6 cameraCodesProvider;
  public volatile Provider6 defaultDispatcherProvider;
  public volatile Provider6 ownerActivityProvider;
  public volatile Provider6 defaultScopeProvider;
  private volatile LayoutHelperMixin layoutHelperMixin;
  private volatile RequestManagerHolder requestManagerHolder;
  private volatile SubscriptionMixin subscriptionMixin;
  private volatile FutureCallbacksMixin futuresMixin;
  private volatile SliderLayoutPresenter presenter;
  private volatile CaptureFragmentManager captureFragmentManager;
  /** Scoped slots that the fragments fill on first use, each locking on its own sentinel. */
  public volatile Object i = new RecursionSentinel();
  public volatile Object countdownHelper = new RecursionSentinel();
  public volatile Object generatedDependencies = new RecursionSentinel();

  public FragmentComponent(ActivityScopeComponent activityComponent, es fragment) {
    this.activityComponent = activityComponent;
    this.fragment = (Fragment) fragment;
    this.fragmentProvider = InstanceFactory.of(fragment);
  }

  /** The fragment's arguments; a fragment made without them fails here. */
  public final Bundle arguments() {
    Bundle arguments = fragment.getArguments();
    ModuleFactories.checkNotNullFromProvides(arguments);
    return arguments;
  }

  /**
   * The navigators of the account that the fragment's arguments name (absent when they name none),
   * through the fragment's nearest navigation host.
   */
  public final FragmentNavigator fragmentNavigator() {
    return new FragmentNavigator(Files.fromNullable(namedAccount()));
  }

  /**
   * The account that the fragment's arguments name; a fragment whose arguments name none (such as
   * the lens launcher's results fragment, which its layout makes) runs under its activity's
   * account, and null stands for none.
   */
  private AccountId namedAccount() {
    Bundle arguments = fragment.getArguments();
    if (arguments != null && arguments.containsKey("TIKTOK_FRAGMENT_ACCOUNT_ID")) {
      return AccountId.create(arguments.getInt("TIKTOK_FRAGMENT_ACCOUNT_ID"));
    }
    Account2 account = activityComponent.getActivityAccountState().h();
    return account == null ? null : account.id;
  }

  /** Checks whether a camera takes metering regions (none while an accessibility service is on). */
  public final MeteringRegionChecker meteringRegionChecker() {
    return new MeteringRegionChecker(activityComponent.applicationScope.activityScope.deviceCapabilities(),
        new AccessibilityChecker(activityComponent.getActivity()));
  }

  /** Finds the capture fragment's child fragments: one per fragment component, made on first use. */
  public final CaptureFragmentManager captureFragmentManager() {
    CaptureFragmentManager manager = captureFragmentManager;
    if (manager == null) {
      manager = new CaptureFragmentManager(fragment, new FragmentTransactions(fragment), Optional.empty(),
          new SettingsHolder2(CameraComponentFactory.provideBuildType()),
          activityComponent.applicationScope.activityScope.getDeviceFeatureFlagD());
      captureFragmentManager = manager;
    }
    return manager;
  }

  public final Provider6<CaptureFragmentManager> captureFragmentManagerProvider() {
    return this::captureFragmentManager;
  }

  /** The slider layout's presenter: one per fragment component, shared by its sliders. */
  public final SliderLayoutPresenter presenter() {
    SliderLayoutPresenter sliderPresenter = presenter;
    if (sliderPresenter == null) {
      sliderPresenter = new SliderLayoutPresenter();
      presenter = sliderPresenter;
    }
    return sliderPresenter;
  }

  public final Provider6<SliderLayoutPresenter> presenterProvider() {
    return this::presenter;
  }

  /** The capture settings that the fragment's arguments hold, as ComponentManagerFactory put them there. */
  public final CaptureSettingsProto captureOptions() {
    Bundle arguments = arguments();
    Checks.checkArgument(arguments.containsKey(ComponentManagerFactory.ARGUMENT_KEY),
        "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
    // The message runtime registers no extensions, so no registry is handed on.
    return ProtoBundles.getProto(arguments, ComponentManagerFactory.ARGUMENT_KEY, CaptureSettingsProto.DEFAULT_INSTANCE, null);
  }

  public final FadeAnimations fadeAnimations() {
    return new FadeAnimations(activityComponent.getTracer());
  }

  public final ModeStringProvider modeStringProvider() {
    return new ModeStringProvider(activityComponent.getActivity());
  }

  public final PlayStoreIntentFactory playStoreIntentFactory() {
    return new PlayStoreIntentFactory(activityComponent.getActivity());
  }

  public final ImagePickerIntentFactory imagePickerIntentFactory() {
    return new ImagePickerIntentFactory(activityComponent.getActivity());
  }

  /** The fragment's layout helper: one per fragment component, made on first use. */
  public final LayoutHelperMixin layoutHelperMixin() {
    LayoutHelperMixin mixin = layoutHelperMixin;
    if (mixin == null) {
      mixin = new LayoutHelperMixin(fragment, activityComponent.getTracer());
      layoutHelperMixin = mixin;
    }
    return mixin;
  }

  /** Loads the fragment's images with Glide, bound to the fragment; made on first use. */
  public final RequestManagerHolder requestManagerHolder() {
    RequestManagerHolder holder = requestManagerHolder;
    if (holder == null) {
      holder = new RequestManagerHolder(() -> Glide.with(fragment), NoOpRequestManagerListener.INSTANCE, false);
      requestManagerHolder = holder;
    }
    return holder;
  }

  /** The lifecycle thread helper that the capture countdown is built with; a new one on each call. */
  public final ThreadHelper lifecycleExecutor() {
    return new ThreadHelper();
  }

  /** The registrar of the app's Lottie views; it holds no state, so each call makes a new one. */
  public static LottieViewRegistrar eventLoop() {
    return new LottieViewRegistrar();
  }

  /** A new maker of the tooltips of the fragment's views on each call. */
  public final TooltipViewFactory tooltipViewFactory() {
    return new TooltipViewFactory(activityComponent.applicationScope.activityScope::getTracer,
        this::requestManagerHolder, FragmentComponent::eventLoop);
  }

  /**
   * A new task runner over the fragment's activity and its subscription mixin on each call, as
   * playStoreIntentFactory is made.
   */
  public final TaskRunner taskRunner() {
    return new TaskRunner(activityComponent.getActivity(), (SubscriptionMixin) subscriptionMixin());
  }

  /** A new helper of the fragment's child-fragment transactions. */
  public final FragmentTransactions childFragmentHelper() {
    return new FragmentTransactions(fragment);
  }

  /** The lens screens' activity scope of the account that the fragment's arguments name. */
  public final LensActivityScope lensScope() {
    return activityComponent.lensActivityScope(accountId());
  }

  /**
   * The lens settings of the fragment's account (its activity's, for a fragment whose arguments
   * name none): the lens screens' activity scope's store over that account's LensSettings.
   */
  public final SettingsStore settingsStore() {
    return activityComponent.lensActivityScope(namedAccount()).getLensDeviceInfo();
  }

  /** The account that the fragment's arguments name, which its child fragments are bound to. */
  public final AccountId accountId() {
    return AccountId.create(arguments().getInt("TIKTOK_FRAGMENT_ACCOUNT_ID"));
  }

  /**
   * A new starter of the translation language picker over the fragment, for the fragment's account:
   * it loads the target language from the lens settings through the fragment's futures mixin.
   */
  public final LanguagePickerFragmentStarter languagePickerFragmentStarter() {
    return new LanguagePickerFragmentStarter(
        namedAccount(), fragment, futuresMixin(),
        new LanguageSettingFactory(settingsStore()));
  }

  /**
   * A new service of the nudges' states over the application's nudge store on each call; its data
   * source is not used by the service, and none is bound.
   */
  public final NudgeDataService nudgeDataService() {
    CameraAppComponent app = activityComponent.applicationScope.activityScope;
    return new NudgeDataService(app.getNudgeDataStore(), app.getSharedExecutor(),
        (MainThreadExecutor) app.getMainThreadExecutor(), null, null, null);
  }

  /**
   * A new camera permission controller over the fragment, logging to the application's event
   * logger. Nothing in the app turns the legacy permission flow on, so it is off.
   */
  public final CameraPermissionController cameraPermissionController() {
    return new CameraPermissionController(
        activityComponent.applicationScope.activityScope.getLoggerSingleton(), fragment, false);
  }

  /** The fragment's futures mixin, made on first use. */
  public final FutureCallbacksMixin futuresMixin() {
    FutureCallbacksMixin mixin = futuresMixin;
    if (mixin == null) {
      mixin = ModalSelectorModule.provideFuturesMixin(
          fragment, activityComponent.applicationScope.activityScope.executor());
      futuresMixin = mixin;
    }
    return mixin;
  }

  /**
   * The fragment's data subscriptions: one per fragment component, made on first use, reporting
   * through the application's change tracker. Returned as Object, so callers cast it.
   */
  public final Object subscriptionMixin() {
    SubscriptionMixin mixin = subscriptionMixin;
    if (mixin == null) {
      CameraAppComponent app = activityComponent.applicationScope.activityScope;
      mixin = new SubscriptionMixin(new CameraFacingPolicy(), fragment,
          (MainThreadExecutor) app.getMainThreadExecutor(), app.getBackgroundExecutor(), null, null);
      subscriptionMixin = mixin;
    }
    return mixin;
  }

  /** Builds the component of a view of this fragment: the view's bindings under this component. */
  @Override
  public final ViewBindingsBuilder viewComponentBuilder() {
    return new ViewBindingsBuilder(this);
  }

  @Override
  public final ViewBindingsBuilder viewWithFragmentComponentBuilder() {
    return new ViewBindingsBuilder(this);
  }
}
