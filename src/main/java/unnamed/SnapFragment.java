/*
 * Hosts the snap camera mode as a fragment. It builds its SnapModeFragmentPeer once from the
 * injected component and then hands most lifecycle callbacks to it, ending the trace span or scope
 * on both the normal and the failing path. onAttach(Context) wires the peer and a
 * CameraSessionController from the component's scopes. onCreateView builds the camera session from
 * the app's version name and manifest meta-data, attaches the preview and starts the provider,
 * settings and tooltip subscriptions. onPause closes that session and the preview, onStop resets
 * the controller, and the camera facing goes into the saved bundle and is read back in onCreate.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;
import com.belrorix.camerakit.support.widget.SnapButtonView;

import java.io.Closeable;
import java.util.Locale;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * getPeer sets the call order: it works only after the first onAttach(Context) and until onDestroy
 * completes.
 */
public final class SnapFragment extends InjectableFragment2
    implements ComponentAware,
        ComponentManager,
        HasLifecycleCallbacks,
        Bindable {
  /**
   * Created on first use by getContext and then cached, so every later call returns the same
   * wrapper.
   */
  private Context context;
  /**
   * Set at the end of onDestroy. After that, onAttach refuses to run and getPeer throws, so one
   * instance is attached at most once.
   */
  private boolean destroyed;
  /**
   * Null until the first onAttach(Context) builds it. It is never rebuilt afterwards.
   */
  private SnapModeFragmentPeer peer;
  /**
   * Returned by ba() and wrapped by the TracedFragmentLifecycle observer registered in
   * onAttach(Context).
   */
  private final FragmentLifecycleRegistry fragmentLifecycle = new FragmentLifecycleRegistry(this);

  @Deprecated
  public SnapFragment() {
    // The constructor must run on the main thread; the check runs before any other setup.
    ThreadChecks.ensureMainThread();
  }

  @Override
  public void onAttach(Activity activity) {
    // Each traced callback opens a span and closes it on both paths. If closing fails while an
    // error is already propagating, that second failure is attached as suppressed, so the original
    // throwable is the one rethrown.
    fragmentTrace.enter();
    try {
      super.onAttach(activity);
    } catch (Throwable t) {
      try {
        Tracer.endSpan();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    Tracer.endSpan();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    fragmentTrace.enter();
    try {
      // Records the view on the object returned for this fragment's context before any listeners
      // are registered.
      Objects2.forContext(this.y()).view = view;
      Class actionEvent = ActionEvent.class;
      SnapModeFragmentPeer peerSnap = this.getPeer();
      // The cast null arguments (byte[], none, char[]) only pick different SnapActionHandler
      // constructors. Each registered event class is routed to the peer through its own handler
      // variant.
      Objects2.listen(
          this,
          actionEvent,
          new SnapActionHandler(peerSnap, (byte[]) null));
      Objects2.listen(
          this,
          PermissionsProvider.class,
          new SnapActionHandler(peerSnap));
      Objects2.listen(
          this,
          ShutterMarkerSix.class,
          new SnapActionHandler(peerSnap, (char[]) null));
      // ShutterMarkerTwo events are registered but handled by a handler that does nothing.
      Objects2.listen(
          this,
          ShutterMarkerTwo.class,
          new NoOpActionHandler());
      // Runs only after all four listeners are registered.
      performViewCreated(view, savedInstanceState);
    } catch (Throwable t) {
      try {
        Tracer.endSpan();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    Tracer.endSpan();
  }

  @Override
  public final FragmentLifecycleRegistry ba() {
    return fragmentLifecycle;
  }

  @Deprecated
  @Override
  public Context getContext() {
    // The wrapper is built around componentContext on the first call. Later calls reuse it even if
    // componentContext changes.
    if (context == null) {
      context = new ContextWrapperFactory(this, componentContext);
    }
    return context;
  }

  @Override
  public void onAttach(Context context) {
    fragmentTrace.enter();
    try {
      // A destroyed instance cannot be attached again; callers must create a new fragment.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // Dependency wiring happens only on the first attach. A later onAttach with the peer already
      // set only runs the super call and tracing.
      if (peer == null) {
        Object component;
        // A ClassCastException from getComponent is rethrown as IllegalStateException with a hint
        // about entry points, keeping the original as the cause.
        try {
          component = getComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              e);
        }

        // Everything below is pulled from the fragment component or from the activity scope
        // reached through it.
        CaptureSettingsProto lifecycleComponent = ((FragmentComponent) component).captureOptions();
        SubscriptionMixin cameraInitSubscription =
            (SubscriptionMixin) ((FragmentComponent) component).subscriptionMixin();
        CameraAppComponent cameraAppComponent =
            ((FragmentComponent) component).activityComponent.applicationScope.activityScope;
        Context contextArg = cameraAppComponent.contextHolder.appContext;
        // createExecutor is called twice. The session controller gets this executor, and the
        // session factory gets the second one created below.
        Executor2 sessionExecutor = cameraAppComponent.createExecutor();
        CameraFeatures cameraAppCameraFeatures = cameraAppComponent.cameraFeatures();
        CameraRenderer cameraRenderer = cameraAppComponent.cameraRenderer();
        Executor2 cameraSessionExecutorArg = cameraAppComponent.createExecutor();
        CameraSessionFactory cameraSessionFactoryArg =
            new CameraSessionFactory(cameraAppCameraFeatures, cameraRenderer, cameraSessionExecutorArg);
        ExecutorHelper helper = cameraAppComponent.createExecutorHelper();
        MainThreadExecutor mte = (MainThreadExecutor) cameraAppComponent.getMainThreadExecutor();
        // Uses the platform camera service name. The null check makes a missing CameraManager fail
        // here instead of later inside the controller.
        CameraManager cameraArg =
            (CameraManager) cameraAppComponent.contextHolder.appContext.getSystemService("camera");
        Checks.checkNotNull(cameraArg);
        CameraDataServiceClient requestTracker = cameraAppComponent.getCameraNotifier();
        Provider6<ListeningExecutor> executorProvider = cameraAppComponent.getExecutorProvider();
        Provider6<AudioManager> audioManagerProvider = cameraAppComponent.audioManagerProvider();
        Provider6<CamcorderVideoCaptureCommandFactory> commandFactoryProvider =
            cameraAppComponent.videoCaptureCommandFactoryProvider();
        Provider6 publishTrackerProvider = cameraAppComponent.publishTrackerProvider();
        Provider6<CamcorderHelper> camcorderHelperProvider =
            cameraAppComponent.camcorderHelperProvider();
        Provider6<RecordingConfigurator> cachedConfiguratorProvider =
            cameraAppComponent.recordingConfiguratorProvider;
        // Lazily create and cache the provider on the app component.
        Provider6 recordingConfiguratorProvider =
            cachedConfiguratorProvider == null
                ? (cameraAppComponent.recordingConfiguratorProvider =
                    new SwitchingProvider<>(cameraAppComponent, 256))
                : cachedConfiguratorProvider;
        Provider6<VideoModeBuilderHolder> videoModeBuilderHolderProvider =
            cameraAppComponent.videoModeBuilderHolderProvider();
        Provider6 highlightPublishTrackerProvider =
            cameraAppComponent.highlightPublishTrackerProvider();
        Provider6<TracingConsumerFactory> recordingContractProvider =
            cameraAppComponent.recordingContractProvider();
        // Hands the nine dependencies on as providers rather than as resolved instances.
        RecordingSessionDependencies recordingSessionDependencies =
                new RecordingSessionDependencies(
                        executorProvider,
                        audioManagerProvider,
                        commandFactoryProvider,
                        publishTrackerProvider,
                        camcorderHelperProvider,
                        recordingConfiguratorProvider,
                        videoModeBuilderHolderProvider,
                        highlightPublishTrackerProvider,
                        recordingContractProvider);
        ShutterFeedback shutterFeedback = cameraAppComponent.shutterFeedback();
        CameraPipeline cameraPipeline = cameraAppComponent.cameraPipeline();
        BurstController burstController = cameraAppComponent.burstController();
        CameraThreads cameraThreads = cameraAppComponent.cameraThreads();
        FeedbackController wipeoutSetup = cameraAppComponent.getWipeoutSetup();
        // The last three constructor arguments are passed as null.
        CameraSessionController cameraSessionController =  new CameraSessionController(
                                        contextArg,
                                        sessionExecutor,
                                        cameraSessionFactoryArg,
                                        helper,
                                        mte,
                                        cameraArg,
                                        requestTracker,
                                        recordingSessionDependencies,
                                        shutterFeedback,
                                        cameraPipeline,
                                        burstController,
                                        cameraThreads,
                                        wipeoutSetup,
                                        null,
                                        null,
                                        null);

        // The component must carry a SnapFragment. Any other type fails with a message naming both
        // the expected peer class and the actual fragment class.
        es fragment = ((FragmentComponent) component).fragment;
        if (!(fragment instanceof SnapFragment)) {
          String valueOf = String.valueOf(SnapModeFragmentPeer.class);
          String valueOf2 = String.valueOf(fragment.getClass());
          throw new IllegalStateException(new StringBuilder(158 + String.valueOf(valueOf).length() + String.valueOf(valueOf2).length()).append("Attempt to inject a Fragment wrapper of type ").append(valueOf).append(", but the wrapper available is of type: ").append(valueOf2).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
        }
        SnapFragment fragmentArg = (SnapFragment) fragment;
        Checks.checkNotNull(fragmentArg);
        // These are fetched again from the activity scope for the peer. They are separate calls
        // from the ones made for the session controller above.
        CameraDataServiceClient requestTracker2 =
            ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getCameraNotifier();

        CameraFeatures cameraFeatures =
            ((FragmentComponent) component).activityComponent.applicationScope.activityScope.cameraFeatures();

        CameraRenderer cameraRenderer2 =
            ((FragmentComponent) component).activityComponent.applicationScope.activityScope.cameraRenderer();

        CameraThreads cameraThreads2 =
            ((FragmentComponent) component).activityComponent.applicationScope.activityScope.cameraThreads();

        ListeningExecutor executorScheduler =
            ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getExecutorScheduler();
        // The preview controller runs on the activity scope's executor scheduler.
        PreviewController previewController = new PreviewController(executorScheduler);
        PackageHelper packageHelper =
            ((FragmentComponent) component).activityComponent.applicationScope.activityScope.packageHelper();
        PlayStoreIntentFactory playStoreIntentFactory =
            ((FragmentComponent) component).playStoreIntentFactory();
        FragmentTransactions childFragmentHelper = ((FragmentComponent) component).childFragmentHelper();
        // Child fragment transactions are wrapped so the peer can add and look up child fragments
        // by container id.
        SnapFragmentViews snapFragmentViews = new SnapFragmentViews(childFragmentHelper);
        EventPublisher quickSettingDismissController =
            ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getTooltipDataStore();
        TooltipViewFactory quickSettingDataProvider =
            ((FragmentComponent) component).tooltipViewFactory();
        // The peer receives the session controller built above together with this fragment, which
        // has been checked to be a SnapFragment.
        peer = new SnapModeFragmentPeer(lifecycleComponent, cameraInitSubscription, cameraSessionController, fragmentArg, requestTracker2, cameraFeatures, cameraRenderer2, cameraThreads2, previewController, packageHelper, playStoreIntentFactory, snapFragmentViews, quickSettingDismissController, quickSettingDataProvider);
        LifecycleRegistry fragmentLifecycleRegistry = lifecycleRegistry;
        FragmentTrace traceLogger = fragmentTrace;
        FragmentLifecycleRegistry ownLifecycle = this.fragmentLifecycle;
        // Registered only on the first attach, inside the peer check, so the tracing observer is
        // added once per instance.
        fragmentLifecycleRegistry.addObserver(new TracedFragmentLifecycle(traceLogger, ownLifecycle));
      }
    } catch (Throwable t) {
      try {
        Tracer.endSpan();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    Tracer.endSpan();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    fragmentTrace.enter();
    try {
      // performCreate runs first. The facing flag is then restored from the key written in
      // onSaveInstanceState, with true as the default when the key is absent. On a fresh start
      // with no bundle, the peer keeps its own initial value.
      performCreate(savedInstanceState);
      SnapModeFragmentPeer peerSnap = getPeer();
      if (savedInstanceState != null) {
        peerSnap.isBackFacing = savedInstanceState.getBoolean("BUNDLE_CAMERA_FACING_KEY", true);
      }
    } catch (Throwable t) {
      try {
        Tracer.endSpan();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    Tracer.endSpan();
  }

  @Override
  protected udm createComponentManager() {
    return ComponentManagerFactory.create(this);
  }

  @Override
  public void onStart() {
    // Uses a start scope rather than a plain span. The saved trace is restored before any fragment
    // work runs.
    TraceScope traceScope = fragmentTrace.startScope();
    try {
      fragmentTrace.restore(fragmentTrace.savedTrace);
      performStart();
      SnapModeFragmentPeer peerSnapInstance = getPeer();
      // The camera permission reminder text is put into one of two deny descriptions. Which one
      // depends on whether packageHelper can return an app-details intent for a fixed package
      // name.
      String string = peerSnapInstance.fragment.getString(R.string.permission_reminder_camera_string);

      if (peerSnapInstance.packageHelper.getAppDetailsIntent("com.dorberel.android").isPresent()) {
        peerSnapInstance.getTopLayoutFragment().setStatusText(peerSnapInstance.fragment.getString(R.string.permission_deny_description, string));
      } else {
        peerSnapInstance.getTopLayoutFragment().setStatusText(peerSnapInstance.fragment.getString(R.string.permission_deny_without_snapchat_description, string));
      }
    } catch (Throwable t) {
      try {
        traceScope.close();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    traceScope.close();
  }

  @Override
  public void onPause() {
    // The pause scope is closed on both paths, like the start scope in onStart.
    TraceScope traceScope = fragmentTrace.pauseScope();
    try {
      fragmentTrace.restore(fragmentTrace.savedTrace);
      performPause();
      SnapModeFragmentPeer peerSnap = getPeer();
      // Closes the subscription set to the camera session in onCreateView. The preview closeable
      // is then closed on the data store's executor rather than on this thread.
      peerSnap.cameraInitSubscription.close();

      Closeable closeable = peerSnap.cameraCloseable;
      PreviewController snapDataStore = peerSnap.snapModeDataStore;
      // Submitting does not wait for the close. A failure is only logged, so onPause itself never
      // fails because of it.
      FutureLogging.logOnFailure(CloseableFactory.submit(new PreviewCloseable(closeable), snapDataStore.executor), "Failed to close preview closeable.");
    } catch (Throwable t) {
      try {
        traceScope.close();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    traceScope.close();
  }

  @Override
  public void onDestroy() {
    TraceScope traceScope = fragmentTrace.destroyScope();
    try {
      fragmentTrace.restore(fragmentTrace.savedTrace);
      // The flag is set only after performDestroy returns. If that throws, the instance is not
      // marked destroyed and getPeer keeps working.
      performDestroy();
      destroyed = true;
    } catch (Throwable t) {
      try {
        traceScope.close();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    traceScope.close();
  }

  @Override
  public void onResume() {
    fragmentTrace.enter();
    try {
      performResume();
      SnapModeFragmentPeer peer2 = getPeer();

      // The host activity is bound only once the camera provider has reported ready. Otherwise the
      // resume skips binding.
      if (peer2.isCameraProviderReady) {
        peer2.snapModeController.bindHost(peer2.fragment.requireActivity());
      }

      // Shows snap mode with the current facing. The facing may have been restored from the bundle
      // in onCreate.
      peer2.getTopLayoutFragment().setCaptureMode(CameraMode.SNAP, peer2.isBackFacing, true);
      // The shutter panel is looked up as a child fragment in its container. checkState throws if
      // it was not added, which onCreateView is expected to have arranged.
      Optional panelFragmentPeer = peer2.topLayoutPeer.childFragments.getFragmentById(ShutterControlsFragment.class, R.id.shutter_controls_panel_container);

      // The panel is pushed an initial state derived only from the facing flag: a back facing
      // gives BACK, otherwise FRONT, with idle recording and HDR and night mode off.
      Preconditions.checkState(panelFragmentPeer.isPresent(), "ShutterControlsPanelFragment is not added to SnapFragment.");
      ((ShutterControlsPanelFragmentPeer) panelFragmentPeer.get()).onStateChanged(
              peer2.isBackFacing ? CameraFacing.BACK : CameraFacing.FRONT,
              CameraMode.SNAP,
              CamcorderStatus.IDLE,
              HdrMode.HDR_OFF,
              NightMode.NIGHT_MODE_OFF,
              1);
    } catch (Throwable t) {
      try {
        Tracer.endSpan();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    Tracer.endSpan();
  }

  @Override
  public void onStop() {
    fragmentTrace.enter();
    try {
      performStop();
      // The snap controller is cast to CameraSessionController. Any other implementation would
      // fail here with a ClassCastException.
      SnapModeController snapModeController = getPeer().snapModeController;
      ThreadChecks.ensureMainThread();
      CameraSessionController cameraSessionController = (CameraSessionController) snapModeController;
      // Brings the controller back to a clean state in order: close the session, reset zoom to
      // 1.0, drop the pending request, capture and result, and close any session still held in
      // sessionRef. It then ends in the IDLE state with no last frame, so the next onCreateView
      // sees a closed controller and reopens it.
      cameraSessionController.closeSession();
      cameraSessionController.setZoomRatio(1.0f);
      cameraSessionController.pendingRequest = null;
      cameraSessionController.pendingCapture = null;
      cameraSessionController.pendingResult = null;
      cameraSessionController.sessionRef.get().ifPresent(CloseableConsumer.CLOSE);
      SessionState sessionState = SessionState.IDLE;
      cameraSessionController.setState(sessionState);
      Optional<FrameMetadata> absent = Optional.empty();
      cameraSessionController.lastFrame = absent;
    } catch (Throwable t) {
      try {
        Tracer.endSpan();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    Tracer.endSpan();
  }

  @Override
  public void onSaveInstanceState(Bundle bundle) {
    // The facing flag is saved after the super call under the key that onCreate reads back.
    super.onSaveInstanceState(bundle);
    bundle.putBoolean("BUNDLE_CAMERA_FACING_KEY", getPeer().isBackFacing);
  }

  @Override
  public Locale getLocale() {
    return Checks.resolveLocale(this);
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is wrapped twice: first in the component manager's inflater context around the
    // base inflater, then in a ContextWrapperFactory around that. The result is returned only
    // after the span has ended.
    fragmentTrace.enter();
    LayoutInflater wrapped;
    try {
      LayoutInflater original = LayoutInflater.from(ComponentManager.createInflaterContextWrapper(getBaseLayoutInflater(), this));
      wrapped = LayoutInflater.from(new ContextWrapperFactory(this, original));
    } catch (Throwable t) {
      try {
        Tracer.endSpan();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    Tracer.endSpan();
    return wrapped;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    fragmentTrace.enter();
    View fragmentView;
    try {
      // performCreateView runs before the layout is inflated. The view is inflated without being
      // attached to the container.
      performCreateView(inflater, container, savedInstanceState);
      SnapModeFragmentPeer peerSnap = getPeer();
      fragmentView = inflater.inflate(R.layout.snap_fragment, container, false);
      SnapFragmentViews peerSnapTopLayout = peerSnap.topLayoutPeer;
      CaptureSettingsProto lifecycleComp = peerSnap.lifecycleComponent;
      // Adds the options and capture child fragments from the capture settings before the session
      // is built.
      peerSnapTopLayout.childFragments.addOptionsFragment(lifecycleComp.b);
      peerSnapTopLayout.childFragments.addCaptureFragment(lifecycleComp);

      ViewStub cameraVfbViewStub = (ViewStub) fragmentView.findViewById(R.id.camera_view_finder_view);
      TextureView cameraTextureView = (TextureView) fragmentView.findViewById(R.id.camera_view_finder_texture_view);

      Context fragmentCtx = peerSnap.fragment.y();
      AtomicBoolean sessionInitialized = DefaultSessionComponent.initialized;
      // applicationMetadata starts as the UNSET marker, which the manifest check further down
      // replaces. The LAZY start mode set here is later overwritten with EAGER.
      SessionBuilder builder = new SessionBuilder();
      builder.setApplicationMetadata(ApplicationInfo2.UNSET);
      builder.metricsConfig = new LibraryInfo();
      SessionStartMode lazyMode = SessionStartMode.LAZY;
      builder.sessionConfig.startMode = lazyMode;
      Set<String> defaultFeatures = DefaultSessionComponent.names;
      // Calling getClass() on the value throws a NullPointerException when it is null, so these
      // lines act as null checks.
      defaultFeatures.getClass();
      builder.features = defaultFeatures;
      Context applicationContext = fragmentCtx.getApplicationContext();
      builder.context = applicationContext;
      applicationContext.getClass();
      builder.applicationContext = applicationContext;

      // Derive the build flavor from the upper-cased version name of the app.
      String upperVersion;
      // Reads this app's own package info without extra flags. A missing package or a null version
      // name both leave upperVersion null.
      try {
        PackageInfo ownPackageInfo = applicationContext.getPackageManager()
            .getPackageInfo(applicationContext.getPackageName(), 0);
        String rawVersionName = ownPackageInfo.versionName;
        if (rawVersionName != null) {
          upperVersion = rawVersionName.toUpperCase(Locale.US);
        } else {
          upperVersion = null;
        }
      } catch (PackageManager.NameNotFoundException e) {
        upperVersion = null;
      }
      // Example: "2.1-beta" becomes "2.1-BETA", which avoids every earlier marker and yields 5. A
      // plain "2.1" yields 6, "2.1-alpha" keeps 4, and a null or empty name, or one containing
      // DEBUG or PROFILE, yields 1.
      boolean empty = TextUtils.isEmpty(upperVersion);
      int buildType = 4;
      if (!empty && !upperVersion.contains("DEBUG") && !upperVersion.contains("PROFILE")) {
        if (upperVersion.contains("UIAUTOMATIONDEBUG")) {
          buildType = 1;
        } else if (upperVersion.contains("PERF")) {
          buildType = 2;
        } else if (upperVersion.contains("MASTER")) {
          buildType = 3;
        } else if (!upperVersion.contains("ALPHA") && !upperVersion.contains("UIAUTOMATION") && !upperVersion.contains("WILDCARD")) {
          buildType = upperVersion.contains("BETA") ? 5 : 6;
        }
      } else {
        buildType = 1;
      }
      // True for a null or empty name or one containing MASTER. Otherwise it is true only when the
      // name contains DEBUG. For example, "2.1-BETA" gives false.
      boolean debugBuild = !TextUtils.isEmpty(upperVersion) && !upperVersion.contains("MASTER") ? upperVersion.contains("DEBUG") : true;
      if (!TextUtils.isEmpty(upperVersion) && !upperVersion.contains("UIAUTOMATIONDEBUG")) {
        upperVersion.contains("UIAUTOMATION");
      }
      // The flavor is also published through the static ModeFlags.instance. Each onCreateView
      // overwrites that process-wide value.
      ModeFlags buildFlavor = new ModeFlags(buildType, debugBuild);
      ConfigHolder flavorHolder = new ConfigHolder();
      flavorHolder.value = buildFlavor;
      ModeFlags.instance = flavorHolder;
      builder.buildFlavor = buildFlavor;

      CameraKitSettings sessionConfig = builder.sessionConfig;
      sessionConfig.processorSource = peerSnap.imageProcessorSource;
      sessionConfig.options = peerSnap.sessionOptions;
      sessionConfig.viewStub = cameraVfbViewStub;
      SessionStartMode eagerMode = SessionStartMode.EAGER;
      builder.sessionConfig.startMode = eagerMode;
      // Start time for the session build latency metric recorded after the session is set up.
      long startMillis = Clocks.DEFAULT.read(TimeUnit.MILLISECONDS);

      // The metadata must not be null at this point. The manifest is read only when it still
      // equals the UNSET marker.
      ApplicationInfo2 currentMetadata = builder.applicationMetadata;
      if (currentMetadata == null) {
        Checks.throwUninitialized("applicationInfo");
        throw null;
      }
      // Read the CameraKit settings from the manifest when none were supplied.
      if (Checks.areEqual(currentMetadata, ApplicationInfo2.UNSET)) {
        Context builderContext = builder.context;
        if (builderContext == null) {
          Checks.throwUninitialized("context");
          throw null;
        }
        // A blank package name is treated as null, which means no package info is looked up.
        String packageName = builderContext.getPackageName();
        if (true == StringUtils2.isBlank(packageName)) {
          packageName = null;
        }
        PackageInfo packageInfo;
        if (packageName != null) {
          try {
            // Flag 128 is PackageManager.GET_META_DATA, which fills applicationInfo.metaData so
            // the keys below can be read.
            packageInfo = builderContext.getPackageManager().getPackageInfo(packageName, 128);
          } catch (PackageManager.NameNotFoundException e) {
            packageInfo = null;
          }
        } else {
          packageInfo = null;
        }
        ApplicationInfo applicationInfo;
        if (packageInfo != null) {
          applicationInfo = packageInfo.applicationInfo;
        } else {
          applicationInfo = null;
        }
        String appId;
        Bundle metaData;
        if (applicationInfo != null && (metaData = applicationInfo.metaData) != null) {
          appId = metaData.getString("com.belrorix.camerakit.app.id");
        } else {
          appId = null;
        }
        // The application id is the only required key. A missing or blank value stops the session
        // build with an IllegalStateException.
        if (appId == null || StringUtils2.isBlank(appId)) {
          throw new IllegalStateException("Manifest is missing CameraKit application ID in meta-data, expected to be set as: <meta-data android:name=\"com.belrorix.camerakit.app.id\" android:value=\"your-app-id-here\" />");
        }
        Bundle gatewayMetaData = applicationInfo.metaData;
        String gateway;
        String gatewayValue;
        // Gateway, authority and access token are optional. A missing or blank value becomes null.
        if (gatewayMetaData != null
            && (gatewayValue = gatewayMetaData.getString("com.belrorix.camerakit.remote.service.gateway")) != null
            && !StringUtils2.isBlank(gatewayValue)) {
          gateway = gatewayValue;
        } else {
          gateway = null;
        }
        Bundle authorityMetaData = applicationInfo.metaData;
        String authority;
        String authorityValue;
        if (authorityMetaData != null
            && (authorityValue = authorityMetaData.getString("com.belrorix.camerakit.remote.service.authority")) != null
            && !StringUtils2.isBlank(authorityValue)) {
          authority = authorityValue;
        } else {
          authority = null;
        }
        Bundle tokenMetaData = applicationInfo.metaData;
        String accessToken;
        String tokenValue;
        if (tokenMetaData != null
            && (tokenValue = tokenMetaData.getString("com.belrorix.camerakit.remote.access.token")) != null
            && !StringUtils2.isBlank(tokenValue)) {
          accessToken = tokenValue;
        } else {
          accessToken = null;
        }
        String versionName = packageInfo != null ? packageInfo.versionName : null;
        Long versionCode = null;
        // API 28 and later provide the full long version code, while older releases use the int
        // field. Without package info the value falls back to -1.
        if (Build.VERSION.SDK_INT >= 28) {
          if (packageInfo != null) {
            versionCode = packageInfo.getLongVersionCode();
          }
        } else if (packageInfo != null) {
          versionCode = (long) packageInfo.versionCode;
        }
        long versionCodeValue = versionCode != null ? versionCode.longValue() : -1L;
        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE.
        boolean debuggable = (applicationInfo.flags & 2) != 0;
        builder.setApplicationMetadata(new ApplicationInfo2(appId, packageName, versionName, versionCodeValue, debuggable, gateway, authority, accessToken));
      }
      CameraKitSettings finalConfig = builder.sessionConfig;
      // The session reads its settings through this reference. It is taken after all the
      // sessionConfig fields above have been set.
      builder.sessionConfigRef = new AtomicReference<>(finalConfig);
      // Only the first session build in the process chains a new handler onto the global Rx error
      // handler. Later builds see true and skip this, and the same flag marks the metric as cold
      // or warm.
      boolean wasInitialized = DefaultSessionComponent.initialized.getAndSet(true);
      if (!wasInitialized) {
        Consumer2<? super Throwable> previousHandler = RxJavaPlugins.onErrorHandler;
        RxJavaPlugins.onErrorHandler = new ChainedErrorHandler<>(previousHandler);
      }
      // Every builder field that the session constructor needs must be set before it is read
      // below.
      Preconditions3.checkSet(builder.applicationContext, Context.class);
      Preconditions3.checkSet(builder.buildFlavor, ModeFlags.class);
      Preconditions3.checkSet(builder.resolvedMetadata, ApplicationInfo2.class);
      Preconditions3.checkSet(builder.metricsConfig, LibraryInfo.class);
      Preconditions3.checkSet(builder.extension, CameraKitRemoteConfig.class);
      Preconditions3.checkSet(builder.sessionConfigRef, AtomicReference.class);
      Preconditions3.checkSet(builder.features, Set.class);
      Context sessionContext = builder.applicationContext;
      ModeFlags sessionFlavor = builder.buildFlavor;
      ApplicationInfo2 sessionMetadata = builder.resolvedMetadata;
      LibraryInfo sessionMetrics = builder.metricsConfig;
      CameraKitRemoteConfig sessionExtension = builder.extension;
      AtomicReference sessionConfigRef = builder.sessionConfigRef;
      Set sessionFeatures = builder.features;
      DefaultSessionComponent session = new DefaultSessionComponent(sessionContext, sessionFlavor, sessionMetadata, sessionMetrics, sessionExtension, sessionConfigRef, sessionFeatures);
      CameraKitSettings initialConfig = (CameraKitSettings) session.holderRef.get();
      // When the settings carry a processor source, its closeable is tied to the session
      // lifecycle. It is added to the session's disposables so it is released with them.
      if (initialConfig != null) {
        CloseableFactory2<LensInput> processorSource = initialConfig.processorSource;
        if (processorSource != null) {
          session.getExecutor().add(Closeables.wrap(processorSource.createCloseable(session.getLifecycle())));
        }
      }
      Subscriptions disposables = session.getExecutor();
      // Lazily initialize the session event stream with double-checked locking.
      Object events = session.lazyEvents;
      // Fast path: once the stream is stored, lazyEvents is no longer a LazyToken and the lock is
      // skipped.
      if (events instanceof LazyToken) {
        synchronized (events) {
          Object current = session.lazyEvents;
          if (current instanceof LazyToken) {
            AtomicReference configRef = session.holderRef;
            // Renderer and inputs are set up once, inside the lock, before the stream is
            // published.
            session.initializeRenderer();
            session.initializeInputs();
            CameraKitSettings unusedConfig = (CameraKitSettings) configRef.get();
            current = SessionEvents.STREAM;
            DoubleCheckProvider.checkNotRecursive(session.lazyEvents, current);
            session.lazyEvents = current;
          }
          Object previous = events;
          events = current;
        }
      }
      // The event subscription and the lifecycle events are added to the session's disposables, so
      // closing the session releases both.
      disposables.add(((Observable3) events).observeWith(new SessionEventObserver<>(session)).subscribe());
      session.getExecutor().add(Closeables.wrap(session.lifecycleEvents()));
      long endMillis = Clocks.DEFAULT.read(TimeUnit.MILLISECONDS);
      Relay<Metric> metricSink = session.getOperationalEventSource();
      // Example: a start of 1000 ms and an end of 1250 ms record a latency of 250 ms, tagged
      // "cold" on the first build in the process.
      Metric buildLatency = new TimerMetric("session_build_latency", endMillis, endMillis - startMillis);
      buildLatency.addTag("start_type", true != wasInitialized ? "cold" : "warm");
      metricSink.accept(buildLatency);
      // onPause closes both of these fields: the session and the preview closeable bound to the
      // texture view.
      peerSnap.cameraInitSubscription = session;
      peerSnap.cameraCloseable = PreviewBinder.attachPreview(session.getLifecycle(), cameraTextureView);
      // The education tooltip is registered only on a fresh creation, not when the fragment is
      // restored from saved state.
      if (savedInstanceState == null) {
        peerSnap.tooltipManager.registerTooltip(TooltipType.TYPE_SNAP_EDUCATION_TOOLTIP);
      }

      SubscriptionMixin cameraProviderFuture = peerSnap.cameraProviderFuture;
      SnapModeController snapModeController = peerSnap.snapModeController;
      ThreadChecks.ensureMainThread();
      CameraSessionController controller = (CameraSessionController) snapModeController;
      // Opening starts only when no session is open. The state is set to IDLE, the provider future
      // is chained into OpenSessionFunction on the callback executor, and the result goes to the
      // main thread executor under EXECUTION_KEY.
      if (!controller.isOpen()) {
        SessionState idle = SessionState.IDLE;
        controller.setState(idle);
        MainThreadExecutor mainThreadExecutor = controller.mainThreadExecutor;
        FutureChain providerChain = FutureChain.from(FutureAdapters.toFuture(controller.cameraProviderSource));
        mainThreadExecutor.notifyChanged(providerChain.transformAsync(new OpenSessionFunction(controller), controller.callbackExecutor), CameraSessionController.EXECUTION_KEY);
      }
      // The provider subscription is created once and cached on the controller. Later views reuse
      // it.
      if (controller.providerSubscription == null) {
        ExecutorHelper executorHelper = controller.executorHelper;
        jfr providerSubscription = ExecutorHelper.create(new ProviderCallable(controller), CameraSessionController.EXECUTION_KEY);
        controller.providerSubscription = providerSubscription;
      }
      // Three subscriptions go through the same mixin: provider readiness goes to
      // CameraProviderInitCallback, the settings service to the peer's camera state callback, and
      // tooltip data to TooltipCallback.
      cameraProviderFuture.subscribeWithoutTransform(controller.providerSubscription, new CameraProviderInitCallback(peerSnap));
      peerSnap.cameraProviderFuture.subscribeWithoutTransform(peerSnap.cameraSettings.service.a(),
          peerSnap.cameraStateCallback);
      peerSnap.cameraProviderFuture.subscribeWithoutTransform(peerSnap.tooltipManager.dataSource(), new TooltipCallback(peerSnap));
      ((SnapButtonView) fragmentView.findViewById(R.id.snap_button_view)).f =
          new FragmentPeerHolder(peerSnap);

      if (fragmentView == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable t) {
      try {
        Tracer.endSpan();
      } catch (Throwable t2) {
        t.addSuppressed(t2);
      }
      throw t;
    }
    Tracer.endSpan();
    return fragmentView;
  }

  @Override
  public SnapModeFragmentPeer getPeer() {
    // Guards the call order. There is no peer before the first onAttach(Context), and none after
    // onDestroy has marked the instance destroyed.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }

    return peer;
  }

  /** The owner of the lifecycle that the snap mode's camera controller follows: this fragment. */
  public LifecycleOwner getLifecycleOwner() {
    return this;
  }

  @Override
  public Context y() {
    // Returns null until componentContext is set, and otherwise returns the cached wrapper from
    // getContext.
    if (componentContext == null) {
      return null;
    } else {
      return getContext();
    }
  }

}
