/*
 * Hosts the slider layout screen and wires its peer through the fragment lifecycle. onAttach
 * builds the SliderLayoutFragmentPeer once from the injected component, and onCreate registers the
 * peer's fade callback. onCreateView inflates the view, seeds the presenter's view model, builds
 * the zoom and EV controllers and the layout state machine, and starts the settings, nudge and
 * orientation subscriptions. onViewCreated wires event listeners and click handlers. Most
 * overrides end their trace span on both the normal and the failing path; after onDestroy,
 * attaching again or asking for the peer throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Range;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cameralite.capture.sliderlayout.SliderLayoutView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.Objects;

/** Fragment hosting the zoom and exposure sliders. */
public final class SliderLayoutFragment
    extends InjectableFragment
    implements ComponentAware<SliderLayoutFragmentPeer>,
        udp,
        HasLifecycleCallbacks,
        Bindable {

  @Deprecated
  public SliderLayoutFragment() {
    ThreadChecks.ensureMainThread();
  }

  private final FragmentLifecycleRegistry fragmentLifecycle = new FragmentLifecycleRegistry(this);

  private SliderLayoutFragmentPeer peer;

  private Context appContext;

  @Override
  public final FragmentLifecycleRegistry ba() {
    return fragmentLifecycle;
  }

  @Deprecated
  @Override
  public final Context e() {
    // Created on the first call and cached, so every later call returns the same wrapper.
    if (appContext == null) {
      appContext = new ContextWrapperFactory(this, contextWrapper);
    }
    return appContext;
  }

  /** Set once the fragment has been destroyed; an instance may only be attached once. */
  private boolean attached;

  @Override
  public final void onAttach(Context context) {
    fragmentTrace.enter();
    try {
      // attached becomes true only in onDestroy, so this rejects reattaching a destroyed instance;
      // a fresh fragment is needed instead.
      if (attached) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.onAttach(context);
      // The peer and its lifecycle observer are built only on the first attach; a later attach
      // before destruction reuses them.
      if (peer == null) {
        Object componentManager;
        try {
          componentManager = a();
        } catch (ClassCastException e) {
          // A ClassCastException from a() means the component has no entry point for this
          // fragment. It is rethrown with a hint and the cause kept.
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in "
                  + "your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        Fragment wrapperInstance = ((FragmentComponent) componentManager).fragment;
        // The component's fragment must be this class, otherwise the peer would be wired to the
        // wrong wrapper; the message names both classes.
        if (!(wrapperInstance instanceof SliderLayoutFragment)) {
          String valueOfPeerClass = String.valueOf(SliderLayoutFragmentPeer.class);
          String valueOfInstanceClass = String.valueOf(wrapperInstance.getClass());
          // 158 is the length of the three fixed message pieces (45 + 40 + 73), so only the two
          // class names are added.
          throw new IllegalStateException(
              new StringBuilder(valueOfPeerClass.length() + 158 + valueOfInstanceClass.length())
                  .append("Attempt to inject a Fragment wrapper of type ")
                  .append(valueOfPeerClass)
                  .append(", but the wrapper available is of type: ")
                  .append(valueOfInstanceClass)
                  .append(
                      ". Does your peer's @Inject constructor reference the wrong wrapper class?")
                  .toString());
        }
        SliderLayoutFragment fragmentInstance = (SliderLayoutFragment) wrapperInstance;
        ModuleFactories.checkBound(fragmentInstance);
        // The dependency holders get providers rather than instances; the method references defer
        // each lookup until get() is called when the controllers are built in onCreateView.
        Provider6<FutureCallbacksMixin> zoomDependencies_futureHandlerStubProvider =
            ((FragmentComponent) componentManager)::futuresMixin;
        Provider6<FutureCache> zoomDependencies_configStoreProvider =
            ((FragmentComponent) componentManager)
                .activityComponent.applicationScope.activityScope.configStoreProvider();
        Provider6<SliderLayoutPresenter> zoomDependencies_presenterProvider =
            ((FragmentComponent) componentManager).presenterProvider();
        Provider6<AccessibilityChecker> zoomDependencies_interactionLoggerProvider =
            ((FragmentComponent) componentManager)
                .activityComponent.applicationScope.activityScope::accessibilityChecker;
        ZoomDependencies zoomDependenciesInstance =
            new ZoomDependencies(
                zoomDependencies_futureHandlerStubProvider,
                zoomDependencies_configStoreProvider,
                zoomDependencies_presenterProvider,
                zoomDependencies_interactionLoggerProvider);
        // The EV holder also takes the fragment provider, whose value onCreateView reads directly
        // as an InstanceFactory.
        Provider6 evSliderDependencies_fragmentProvider =
            ((FragmentComponent) componentManager).fragmentProvider;
        Provider6<FutureCallbacksMixin> evSliderDependencies_futureHandlerStubProvider =
            ((FragmentComponent) componentManager)::futuresMixin;
        Provider6<FutureCache> evSliderDependencies_configStoreProvider =
            ((FragmentComponent) componentManager)
                .activityComponent.applicationScope.activityScope.configStoreProvider();
        Provider6<SliderLayoutPresenter> evSliderDependencies_presenterProvider =
            ((FragmentComponent) componentManager).presenterProvider();
        EvSliderDependencies evSliderDependenciesInstance =
            new EvSliderDependencies(
                evSliderDependencies_fragmentProvider,
                evSliderDependencies_futureHandlerStubProvider,
                evSliderDependencies_configStoreProvider,
                evSliderDependencies_presenterProvider);
        Provider6<SliderLayoutPresenter> sliderLayoutPresenterFactoryDependencies_presenterProvider =
            ((FragmentComponent) componentManager).presenterProvider();
        Provider6<CameraInfoProvider> sliderLayoutPresenterFactoryDependencies_cameraCatalogProvider =
            ((FragmentComponent) componentManager)
                .activityComponent.applicationScope.activityScope.cameraCatalogProvider();
        Provider6<AccessibilityChecker>
            sliderLayoutPresenterFactoryDependencies_interactionLoggerProvider =
                ((FragmentComponent) componentManager)
                    .activityComponent.applicationScope.activityScope::accessibilityChecker;
        Provider6<DeviceCapabilities>
            sliderLayoutPresenterFactoryDependencies_settingsRepositoryProvider =
                ((FragmentComponent) componentManager)
                    .activityComponent.applicationScope.activityScope.settingsRepositoryProvider();
        SliderLayoutPresenterFactory controlsPresenterFactoryInstance =
            new SliderLayoutPresenterFactory(
                sliderLayoutPresenterFactoryDependencies_presenterProvider,
                sliderLayoutPresenterFactoryDependencies_cameraCatalogProvider,
                sliderLayoutPresenterFactoryDependencies_interactionLoggerProvider,
                sliderLayoutPresenterFactoryDependencies_settingsRepositoryProvider);
        // These collaborators are fetched now and handed straight to the peer's constructor.
        FutureCallbacksMixin futureHandlerStubInstance =
            ((FragmentComponent) componentManager).futuresMixin();
        SubscriptionMixin subscriberInstance =
            (SubscriptionMixin) ((FragmentComponent) componentManager).subscriptionMixin();
        SliderLayoutPresenter sliderLayoutPresenterInstance =
            ((FragmentComponent) componentManager).presenter();
        FadeAnimations faderInstance = ((FragmentComponent) componentManager).fadeAnimations();
        NudgeDataService nudgeDataSourceInstance =
            ((FragmentComponent) componentManager).nudgeDataService();
        CameraAppComponent cameraAppComponent =
            ((FragmentComponent) componentManager).activityComponent.applicationScope.activityScope;
        // The camera data source is assembled from the activity-scope component: the shared
        // executor and capture settings, plus a RetryConfig over a lazy executor and config store,
        // are bundled and wrapped in a CameraDataServiceModule.
        ListeningExecutor sharedExecutor = cameraAppComponent.getSharedExecutor();
        MultiCameraRetriever2 captureSettings = cameraAppComponent.getCaptureSettings();
        Provider6<ListeningExecutor> retryConfigDependencies_executorProvider =
            cameraAppComponent.getLazyExecutor();
        Provider6<FutureCache> retryConfigDependencies_configStoreProvider =
            cameraAppComponent.configStoreProvider();
        RetryDependencies retryConfigDependenciesInstance =
            new RetryDependencies(
                retryConfigDependencies_executorProvider,
                retryConfigDependencies_configStoreProvider);
        RetryConfig retryConfigInstance =
            new RetryConfig(retryConfigDependenciesInstance);
        CameraStackBundle perCameraStackBundle =
            new CameraStackBundle(sharedExecutor, captureSettings, retryConfigInstance);
        ExecutorHelper dataSourceExecutor = cameraAppComponent.createExecutorHelper();
        CameraDataServiceModule cameraDataSourceInstance =
            new CameraDataServiceModule(perCameraStackBundle, dataSourceExecutor, null, null);
        RotationProvider androidRotationProviderInstance =
            ((FragmentComponent) componentManager)
                .activityComponent.applicationScope.activityScope.rotationProvider();
        peer =
            new SliderLayoutFragmentPeer(
                fragmentInstance,
                zoomDependenciesInstance,
                evSliderDependenciesInstance,
                controlsPresenterFactoryInstance,
                futureHandlerStubInstance,
                subscriberInstance,
                sliderLayoutPresenterInstance,
                faderInstance,
                nudgeDataSourceInstance,
                cameraDataSourceInstance,
                androidRotationProviderInstance);
        // Added only together with the new peer, so repeated attach calls do not register the
        // observer twice.
        lifecycleRegistry.addObserver(
            new TracedFragmentLifecycle(fragmentTrace, fragmentLifecycle));
      }
    } catch (Throwable e) {
      // Ending the span on failure must not hide the original error, so a failure from endSpan is
      // attached as suppressed and the original throwable is rethrown.
      try {
        TraceContext.endSpan();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    // Reached only when the body succeeded, so each path ends the span once.
    TraceContext.endSpan();
  }

  @Override
  protected final udm createComponentManager() {
    return ComponentManagerFactory.create(this);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    fragmentTrace.enter();
    try {
      onCreateInternal(savedInstanceState);
      SliderLayoutFragmentPeer peerInstance = peer();
      // The peer's fade callback is registered here, before the view and the controllers that take
      // it exist.
      peerInstance.uiEvents.registerCallback(peerInstance.sliderStateCallback);
    } catch (Throwable e) {
      try {
        TraceContext.endSpan();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    TraceContext.endSpan();
  }

  @Override
  public final View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    fragmentTrace.enter();
    SliderLayoutView root;
    try {
      onCreateViewInternal(inflater, container, savedInstanceState);
      SliderLayoutFragmentPeer peerInstance = peer();
      // Inflated without attaching to the container; the fragment framework adds the returned
      // view.
      root = (SliderLayoutView) inflater.inflate(2131558635, container, false);
      SliderLayoutViewHolder binding = root.getViewHolder();
      peerInstance.sliderView = root;
      SliderLayoutPresenter presenter = peerInstance.presenter;
      // The presenter gets the view holder and a starting view model before any subscription below
      // can push updates: EV and zoom values and ranges all zero, both slider modes 1, zoom
      // buttons hidden and orientation CLOCKWISE_0.
      presenter.viewHolder = binding;
      ParamsBuilder builder = new ParamsBuilder();
      builder.setEvComp(0);
      builder.evSliderMode = 1;
      builder.evCompRange = new Range<>(0, 0);
      builder.setZoomFactor(0.0f);
      builder.zoomFactorRange = new Range<>(0.0f, 0.0f);
      builder.zoomSliderMode = 1;
      builder.zoomAdjustState = 1;
      builder.setShowZoomSliderButtons(false);
      builder.setOrientation(DeviceOrientation.CLOCKWISE_0);
      presenter.viewModel = builder.build();
      presenter.initialized = true;
      // d is the zoom dependency holder and c the peer's fade callback, which the EV controller
      // below also gets.
      ZoomDependencies d = peerInstance.zoomBindings;
      SliderStateCallback c = peerInstance.sliderStateCallback;
      // The controllers are built from their holders' providers once the view exists;
      // requireNonNull makes a missing dependency fail here with a NullPointerException.
      peerInstance.zoomController =
          new ZoomController(
              Objects.requireNonNull(d.processorProvider.get()),
              Objects.requireNonNull(d.timeSourceProvider.get()),
              Objects.requireNonNull(d.zoomConfigProvider.get()),
              Objects.requireNonNull(d.cameraStatusProvider.get()),
              Objects.requireNonNull(c));
      EvSliderDependencies d2 = peerInstance.evBindings;
      SliderStateCallback c2 = peerInstance.sliderStateCallback;
      peerInstance.evSliderController =
          new EvSliderController(
              Objects.requireNonNull(
                  (Fragment) ((InstanceFactory) d2.fragmentProvider).value),
              Objects.requireNonNull(d2.futureHandlerStubProvider.get()),
              Objects.requireNonNull(d2.configStoreProvider.get()),
              Objects.requireNonNull(d2.presenterProvider.get()),
              Objects.requireNonNull(c2));
      SliderLayoutPresenterFactory a = peerInstance.controlsBindings;
      ZoomController p = peerInstance.zoomController;
      EvSliderController q = peerInstance.evSliderController;
      // The state machine takes both controllers, so they have to be built before this line.
      peerInstance.sliderLayoutStateMachine =
          new SliderLayoutStateMachine(
              Objects.requireNonNull(a.sliderPresenter.get()),
              Objects.requireNonNull(a.eventBus.get()),
              Objects.requireNonNull(a.touchStateTracker.get()),
              Objects.requireNonNull(a.cameraStates.get()),
              Objects.requireNonNull(p),
              Objects.requireNonNull(q));
      SubscriptionMixin subscriber = peerInstance.subscriber;
      CameraDataSource cameraSource = peerInstance.cameraSource;
      // Three subscriptions start after all controllers exist: camera catalog data goes to
      // settingsCallback, nudge data to a new NudgeCallback, and device orientation to
      // orientationCallback.
      subscriber.subscribeWithoutTransform(
          ExecutorHelper.create(
              new CameraCatalogLoader((CameraDataServiceModule) cameraSource),
              CameraDataServiceModule.DATA_KEY),
          peerInstance.settingsCallback);
      SubscriptionMixin subscriber2 = peerInstance.subscriber;
      NudgeDataService nudgeSource = peerInstance.nudgeDataSource;
      subscriber2.subscribeWithoutTransform(
          ExecutorHelper.create(
              new NudgeDataSourceProvider(nudgeSource), "NudgeDataSource"),
          new NudgeCallback(peerInstance));
      // The orientation key comes from the rotation provider that the peer holds as timeSource.
      peerInstance.subscriber.subscribeWithoutTransform(
          peerInstance.timeSource.getOrientationKey(), peerInstance.orientationCallback);
      if (root == null) {
        throw new NullPointerException(
            "Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable e) {
      try {
        TraceContext.endSpan();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    TraceContext.endSpan();
    return root;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    fragmentTrace.enter();
    try {
      // Listeners are wired by event class: camera switch events go to handler kind 1, zoom slider
      // events to kind 0 and EV slider events to kind 2.
      ViewTracer viewTracer = Objects2.createViewTracer(y());
      viewTracer.view = view;
      Class clazz = CameraSwitchEvent.class;
      SliderLayoutFragmentPeer peerInstance = peer();
      Objects2.listen(
          this, clazz, new SliderEventHandler(peerInstance, (byte[]) null));
      Objects2.listen(
          this, ZoomSliderEvent.class, new SliderEventHandler(peerInstance));
      Objects2.listen(
          this, EvSliderEvent.class, new SliderEventHandler(peerInstance, (char[]) null));
      View view2 = viewTracer.view.findViewById(R.id.reset_zoom_button);
      viewTracer.setTracedClickListener(
          view2, new ClickHandler(peerInstance, null));
      View view22 = viewTracer.view.findViewById(R.id.reset_exposure_button);
      viewTracer.setTracedClickListener(
          view22, new ClickHandler(peerInstance));
      // The base class's view-created work runs after the listeners and click handlers are in
      // place.
      onViewCreatedInternal(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        TraceContext.endSpan();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    TraceContext.endSpan();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    fragmentTrace.enter();
    LayoutInflater inflater;
    try {
      // The inflater is wrapped twice: first around a component context built from the base
      // inflater, then in a ContextWrapperFactory for this fragment.
      LayoutInflater baseInflater =
          LayoutInflater.from(ComponentManager.createContextWrapper(getBaseLayoutInflater(), this));
      inflater = LayoutInflater.from(new ContextWrapperFactory(this, baseInflater));
    } catch (Throwable e) {
      try {
        TraceContext.endSpan();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    TraceContext.endSpan();
    return inflater;
  }

  @Override
  public final Locale getLocale() {
    return Checks.localeOf(this);
  }

  @Override
  public final void onAttach(Activity activity) {
    fragmentTrace.enter();
    try {
      // This Activity overload only forwards to the base class inside its own trace span; the peer
      // is built in the Context overload.
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        TraceContext.endSpan();
      } catch (Throwable e2) {
        e.addSuppressed(e2);
      }
      throw e;
    }
    TraceContext.endSpan();
  }

  @Override
  public final void onDestroy() {
    // The try-with-resources scope closes even if onDestroyInternal throws, and in that case
    // attached stays false.
    try (TraceScope scope = fragmentTrace.begin()) {
      fragmentTrace.e(fragmentTrace.traceInfo);
      onDestroyInternal();
      // From here on getPeer and onAttach throw.
      attached = true;
    }
  }

  @Override
  public final SliderLayoutFragmentPeer getPeer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (attached) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  /** Returns the component context, or null while no base context is available. */
  @Override
  public final Context y() {
    if (contextWrapper == null) {
      return null;
    }
    // Returns the same cached context as e() whenever a base context exists.
    return e();
  }
}
