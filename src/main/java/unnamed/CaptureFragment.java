/*
 * Runs the camera capture screen as an AndroidX fragment that keeps almost no state of its own and
 * hands nearly all work to a CaptureFragmentPeer. onAttach(Context) builds that peer once from the
 * injected fragment component. onCreate picks the starting camera and mode. onCreateView inflates
 * the layout, adds child fragments and subscribes the peer's callbacks to data sources. onStart
 * builds the gesture controller and the capture state machines, and onStop takes them apart;
 * onPause and onResume switch the keep-screen-on state, and onSaveInstanceState writes the keys
 * that onCreate reads back. Most callbacks wrap their work in a trace span or section, and getPeer
 * throws outside the window between peer creation and onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.apps.cameralite.capture.LayoutHelperMixin;
import com.google.common.collect.ImmutableSet;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;

/**
 * The fragment itself holds only the peer, the traced lifecycle registry, a cached context wrapper
 * and a destroyed flag; all screen state is reached through getPeer.
 */
public final class CaptureFragment extends CaptureFragmentBase implements ComponentAware, ComponentManager, HasLifecycleCallbacks, Bindable {

    /**
     * Null until onAttach(Context) has built the whole object graph, and after that only reached
     * through getPeer, which rejects the null and destroyed cases.
     */
    private CaptureFragmentPeer peer;
    /**
     * Returned by ba(). onAttach(Context) adds a TracedFragmentLifecycle observer that ties this
     * registry to fragmentTracer, once, when the peer is first built.
     */
    private final FragmentLifecycleRegistry tracedLifecycle = new FragmentLifecycleRegistry(this);
    @Deprecated
    public CaptureFragment() {
        ThreadChecks.ensureMainThread();
    }
    @Override
    public final void onAttach(Activity activity) {
        // Span pattern used by these callbacks: begin a span, run the work, and end the span on
        // both the normal and the failing path, so a throwing callback does not leave a span open.
        fragmentTracer.beginSpan();
        try {
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The whole view setup runs inside one span; any failure ends the span and propagates, and
        // the fragment then has no view.
        fragmentTracer.beginSpan();
        View view;
        try {
            // Base class view work runs before the peer is read; getPeer throws here if
            // onAttach(Context) never built the peer.
            performCreateView(inflater, container, savedInstanceState);
            final CaptureFragmentPeer peer = getPeer();
            // Inflated with attachToRoot false, as fragments require, because the fragment manager
            // attaches the returned view. Storing it as peer.rootView before the steps below lets
            // getRootView find it later in this method.
            view = inflater.inflate(
                R.layout.capture_fragment_content, container, false);
            peer.rootView = (ViewGroup) view;
            CaptureFragmentManager manager = peer.viewManager;
            CaptureSettingsProto captureOptions = peer.captureOptions;
            // b: a photo intent (one capture for the caller: a compact top layout, no mode list).
            boolean isAr = captureOptions.b;
            // Each child fragment is added only when its lookup finds none. This way a view
            // recreated while the child fragment manager still holds the earlier fragments does
            // not stack duplicates. commitNow runs each transaction at once, so the next lookup
            // already sees the result.
            if (!manager.findSliderFragment().isPresent()) {
                SliderLayoutFragment fragment = new SliderLayoutFragment();
                FragmentComponentProvider.ensureArguments(fragment);
    
                FragmentTransaction transaction = manager.fragment.childFragmentManager().beginTransaction();
                transaction.replace(R.id.slider_container, fragment, "SliderLayoutFragment");
                transaction.commitNow();
            }
        
            // The options and capture fragments are added through fragmentFinder rather than
            // inline; the first gets only the photo-intent flag, the second the whole options
            // message.
            manager.fragmentFinder.addOptionsFragment(isAr);
            manager.fragmentFinder.addCaptureFragment(captureOptions);
        
            if (!manager.findNightModeFragment().isPresent()) {
                NightModeOverlayFragment fragment = new NightModeOverlayFragment();
                FragmentComponentProvider.ensureArguments(fragment);
    
                FragmentTransaction transaction = manager.fragment.childFragmentManager().beginTransaction();
                transaction.replace(R.id.night_mode_container, fragment, "NightModeFragment");
                transaction.commitNow();
            }
        
            if (!manager.findColorFiltersFragment().isPresent()) {
                FiltersFragment fragment = new FiltersFragment();
                FragmentComponentProvider.ensureArguments(fragment);
    
                FragmentTransaction transaction = manager.fragment.childFragmentManager().beginTransaction();
                transaction.replace(R.id.filter_fragment, fragment, "ColorFiltersFragment");
                transaction.commitNow();
            }
        
            boolean isAr2 = captureOptions.b;
            // The debug metadata dialog needs both the optional module and the absence of a
            // fragment under its tag. It uses add rather than replace because a dialog has no
            // container view.
            if (manager.optionalModule.isPresent()
                    && manager.fragment.childFragmentManager().findFragmentByTag("DEBUG_METADATA_DIALOG_FRAGMENT_TAG") == null) {
                ComponentSource dialogFactory = manager.optionalModule.get();
                // requireHost throws when the fragment is not hosted, so the dialog is never built
                // for a detached fragment.
                Objects.requireNonNull(manager.fragment.requireHost());
                es dialog = dialogFactory.getComponent();
    
                FragmentTransaction transaction = manager.fragment.childFragmentManager().beginTransaction();
                transaction.add(dialog, "DEBUG_METADATA_DIALOG_FRAGMENT_TAG");
                transaction.commitNow();
            }
            // No mode list is built for a photo intent. When the scroller already exists, its
            // restored mode list is left as it is.
            if (!manager.findModeListScroller().isPresent() && !isAr2) {
                // Set up initial modes
                ImmutableSet.Builder<CameraMode> builder = ImmutableSet.builder();
                BuildType buildFlavor = manager.module.settings;
                
                // ImmutableSet keeps insertion order, so the add order below is the order the
                // modes appear in. For example, a non-internal build with sharedState.third false
                // gives PORTRAIT, PHOTO, VIDEO; an internal build with it true gives FILTERS,
                // PORTRAIT, PHOTO, VIDEO, LENS.
                if (DeviceChecks.isInternalBuild() || BuildType.DEV.equals(buildFlavor)) {
                    builder.add(CameraMode.FILTERS);
                }
                
                builder.add(CameraMode.PORTRAIT);
                builder.add(CameraMode.PHOTO);
                builder.add(CameraMode.VIDEO);
                // LENS is only ever appended last, and only when sharedState.third is set.
                if (manager.sharedState.third) {
                    builder.add(CameraMode.LENS);
                }
                
                ImmutableSet<CameraMode> modeList = builder.build();
                // The starting mode is fixed to PHOTO, which every branch above adds, so it is
                // always a member of the list.
                CameraMode startingMode = CameraMode.PHOTO;
                
                // Set up Bundle
                ArrayList<Integer> modeListArrayList = new ArrayList<>(modeList.size());
                // A Bundle cannot hold enum sets, so each mode goes in as its number, in the same
                // order as the set.
                Iterator iterator = modeList.iterator();
                while (iterator.hasNext()) {
                    modeListArrayList.add(Integer.valueOf(((CameraMode) iterator.next()).getNumber()));
                }
                Bundle modeArgs = new Bundle();
                modeArgs.putIntegerArrayList("INITIAL_MODES_KEY", modeListArrayList);
                modeArgs.putInt("STARTING_MODE_KEY", startingMode.getNumber());
                
                // Create and display fragment
                ModeListScrollerFragment fragment = new ModeListScrollerFragment();
                FragmentComponentProvider.ensureArguments(fragment);
                fragment.as(modeArgs);
                
                FragmentTransaction transaction = manager.fragment.childFragmentManager().beginTransaction();
                transaction.replace(R.id.mode_list_scroller_container, fragment,
                        "ModeListScrollerFragment");
                transaction.commitNow();
            }
        
            // Each new view starts with an empty pendingHints collection.
            peer.pendingHints.clear();
        
            // The cast means sessionStore must be a ProcessingPipelineDataServiceImpl; any other
            // implementation fails here with ClassCastException.
            ProcessingPipelineDataServiceImpl pipeline = (ProcessingPipelineDataServiceImpl) peer.sessionStore;
            // From here on, each subscribeWithoutTransform call pairs one data source with one
            // peer callback on the peer's SubscriptionMixin.
            peer.eventBus.subscribeWithoutTransform(pipeline.pipelineState(), new CaptureFragmentPeer.PipelineCallbacks(peer));
            final SubscriptionMixin subscriptionMixin = peer.eventBus;
            final OnboardingController onboardingController = peer.mediaStore;
            final CaptureSettingsProto options = peer.captureOptions;
            // No tap-to-focus tooltip for a photo intent (b) or a secure capture (e).
            final boolean showTapToFocusTooltip = !options.b && !options.e;
            subscriptionMixin.subscribeWithoutTransform(
                onboardingController.fetchItem(showTapToFocusTooltip),
                peer.tooltipCallback);
            peer.eventBus.subscribeWithoutTransform(peer.videoStateSource.getState(), new CaptureFragmentPeer.VideoStateDataCallback(peer));
            peer.eventBus.subscribeWithoutTransform(peer.captureSettings.store.a(), peer.captureSettingsCallback);
            peer.eventBus.subscribeWithoutTransform(peer.userSettings.getSettingsKey(), peer.userSettingsCallback);
            peer.eventBus.subscribeWithoutTransform(peer.deviceStateSource.getDataSource(), peer.deviceStateCallback);
            peer.eventBus.subscribeWithoutTransform(peer.permissionState.dataSource(), peer.permissionCallback);
            peer.eventBus.subscribeWithoutTransform(peer.batteryState.dataSource(), peer.batteryCallback);
            KeepScreenOnManager keepScreenOnState = peer.keepScreenOnController.state;
            // Sources with no ready-made data source object are wrapped with
            // ExecutorHelper.create, which takes a provider and a key string.
            peer.eventBus.subscribeWithoutTransform(
                ExecutorHelper.create(new ScreenOnLockHeldProvider(keepScreenOnState),
                    "KEEP_SCREEN_ON_DATA_SOURCE"),
                peer.keepScreenOnCallback);
            peer.eventBus.subscribeWithoutTransform(peer.storageAvailability.getDataSource(), peer.storageCallback);
            EventPublisher eventPublisher = peer.eventPublisher;
            peer.eventBus.subscribeWithoutTransform(
                ExecutorHelper.create(new TooltipDataProvider(eventPublisher, null), EventPublisher.TOOLTIP_DATA_KEY),
                new CaptureFragmentPeer.IsShowingTooltipCallback(peer));
            SdCardAvailabilityManager storageAvailability = peer.storageAvailability;
            peer.eventBus.subscribeWithoutTransform(
                ExecutorHelper.create(new SdCardAvailabilityDataSource(storageAvailability, null),
                    "PRIMARY_STORAGE_AVAILABLE_DATA_SOURCE_KEY"),
                peer.primaryStorageCallback);
            EvSessionManager sessionValues = peer.sessionValues;
            peer.eventBus.subscribeWithoutTransform(
                ExecutorHelper.create(new SessionLoader(sessionValues),
                    "SessionStoreValuesDataServiceDataSourceKey"),
                peer.sessionValuesCallback);
            RotationProvider rotationSource = peer.rotationSource;
            peer.eventBus.subscribeWithoutTransform(
                ExecutorHelper.create(new OrientationFutureSupplier(rotationSource, null),
                    "AUTO_ROTATE_DEVICE_ORIENTATION_KEY"),
                peer.rotationCallback);

            // Watches the system auto-rotate setting when enabled.
            RotationProvider rotationProvider = (RotationProvider) peer.rotationSource;
            // The content observer is registered only when flags.enabled is true. It passes
            // notifyForDescendants as true, so changes under the setting's URI also reach the
            // observer.
            if (rotationProvider.flags.enabled) {
                Context context = rotationProvider.context;
                Uri uriFor = Settings.System.getUriFor("accelerometer_rotation");
                RotationObserver observer = rotationProvider.observer;
                context.getContentResolver().registerContentObserver(uriFor, true, observer);
            }
        
            // Both view helpers are built only after the layout is inflated, because each takes
            // the inflated view and the peer's root view.
            PeerAccessor peerAccessor = peer.peerAccessor;
            ViewGroup rootView = peer.getRootView();
            // ViewPositions needs the manager, the inflated view and the root view, and each must be
            // non-null.
            peer.gridState = new ViewPositions(Objects.requireNonNull(peerAccessor.managerProvider.get()),
                Objects.requireNonNull(view), Objects.requireNonNull(rootView));
            // captureAnimator gets a second managerProvider.get() call rather than reusing the
            // instance passed to ViewPositions above.
            peer.captureAnimator = new CaptureOverlays(peerAccessor.managerProvider.get(), view, rootView);
            if (view == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
        // The view is returned only after its span has been closed.
        return view;
    }
    @Override
    public final void onDestroyView() {
        // The destroy path uses a TraceScope section instead of beginSpan. The section is closed
        // on both paths, the same way the span is ended in the other callbacks.
        TraceScope traceSection = fragmentTracer.beginDestroyViewSection();
        try {
            // The pending trace is resumed before performDestroyView, so the base class teardown
            // is recorded under it.
            fragmentTracer.resumeTrace(fragmentTracer.pendingTrace);
            performDestroyView();
            CaptureFragmentPeer peer = getPeer();
            SoundPlayer soundPlayer = peer.soundPlayer;
            // The cast requires a MediaPlayerSoundPlayer. Every held player is released, and then
            // the map is cleared, so no released player stays reachable for a later lookup.
            for (ManagedMediaPlayer listener : ((MediaPlayerSoundPlayer) soundPlayer).players.values()) {
                listener.release();
            }
            ((MediaPlayerSoundPlayer) soundPlayer).players.clear();
            RotationProvider rotationProvider = (RotationProvider) peer.rotationSource;
            Context context = rotationProvider.context;
            RotationObserver observer = rotationProvider.observer;
            // Undoes the content observer registration from onCreateView. This call is made
            // whatever flags.enabled was.
            context.getContentResolver().unregisterContentObserver(observer);
        } catch (Throwable t) {
            try {
                traceSection.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        traceSection.close();
    }
    @Override
    public final void onPause() {
        fragmentTracer.beginSpan();
        try {
            performPause();
            CaptureFragmentPeer peer = getPeer();
            // A recording is stopped only when the mode is VIDEO and the camcorder is not IDLE.
            // For example, VIDEO with IDLE does nothing, and PHOTO never stops anything.
            if (CameraMode.VIDEO.equals(peer.captureMode) && !CamcorderStatus.IDLE.equals(peer.videoState)) {
                peer.stopRecording();
            }
            peer.pauseSession();
            KeepScreenOnController keepScreenOnController = peer.keepScreenOnController;
            // The paused flag is set before the clear action is posted. onResume mirrors this with
            // paused false and the restore action.
            keepScreenOnController.paused = true;
            keepScreenOnController.updates.post(PeerFunctions.clearKeepScreenOn);
            // The cast requires FileSizeEstimatorImpl, whose history loader and background
            // executor are used below.
            FileSizeEstimatorImpl estimator = (FileSizeEstimatorImpl) peer.fileSizeEstimation;
            // Once the stored history is loaded, the pending size records are merged into it and
            // saved. A failure is only logged, so pausing never waits on or fails from this work.
            FutureLogging.logOnFailure(
                kug.z(estimator.loadHistory())
                    .callAsync(new SaveEstimateHistoryCallable(estimator), estimator.backgroundExecutor),
                "Failed to save file size estimation updates.");
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
    }
    @Override
    public final void onResume() {
        TraceScope traceSection = fragmentTracer.beginResumeSection();
        try {
            fragmentTracer.resumeTrace(fragmentTracer.pendingTrace);
            performResume();
            CaptureFragmentPeer peer = getPeer();
            // Every hint banner is dismissed when the screen returns.
            InAppBannerFragmentPeer.dismissBanner(peer.hostFragment, BannerCategory.HINT);
            // The peer restores the UI from its savedUiState.
            peer.restoreUiState(peer.savedUiState);
            // A night mode result that was pending while the fragment was away is finished now
            // through the night mode state machine.
            if (peer.nightModeResumePending) {
                peer.nightModeStateMachine.onNightModeProcessingFinished();
            }
            KeepScreenOnController keepScreenOnController = peer.keepScreenOnController;
            keepScreenOnController.paused = false;
            keepScreenOnController.updates.post(KeepScreenOnFunctions.restoreKeepScreenOn);
            // Permission state is refreshed on every resume, so the UI reads the current
            // permissions rather than those from before the pause.
            peer.permissionState.refresh();
        } catch (Throwable t) {
            try {
                traceSection.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        traceSection.close();
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        fragmentTracer.beginSpan();
        try {
            // y() returns null when componentContext is not yet set, so in that case the view is
            // stored for a null context.
            Objects2.forContext(y()).view = view;
            CaptureFragmentPeer peer = getPeer();
            // The typed null arguments select which listener constructor is used.
            Objects2.listen(this, ColorFilterChangedEvent.class, new CapturePeerEventHandler(peer, (short[][]) null));
            Objects2.listen(this, ShutterMarkerOne.class, new CapturePeerEventHandler(peer, (boolean[][]) null));
            Objects2.listen(this, CameraSwitchEvent.class, new CapturePeerEventHandler(peer, (float[][]) null));
            Objects2.listen(this, ShutterMarkerThree.class, new CapturePeerEventHandler(peer, (byte[][][]) null));
            Objects2.listen(this, StorageIndicatorClickEvent.class, new CapturePeerEventHandler(peer, (char[][][]) null));
            Objects2.listen(this, FlashModeChangedEvent.class, new CapturePeerEventHandler(peer, (short[][][]) null));
            Objects2.listen(this, CaptureStateEvent.class, new CapturePeerEventHandler(peer, (int[][][]) null));
            Objects2.listen(this, ShutterMarkerSix.class, new CapturePeerEventHandler(peer, (boolean[][][]) null));
            Objects2.listen(this, ShutterMarkerTwo.class, new CapturePeerEventHandler(peer, (float[][][]) null));
            Objects2.listen(this, ShutterMarkerSeven.class, new CapturePeerEventHandler(peer, (byte[]) null));
            // CaptureStopEvent is the only event whose handler uses the constructor that takes
            // just the peer.
            Objects2.listen(this, CaptureStopEvent.class, new CapturePeerEventHandler(peer));
            Objects2.listen(this, ZoomSliderEvent.class, new CapturePeerEventHandler(peer, (char[]) null));
            Objects2.listen(this, EvSliderEvent.class, new CapturePeerEventHandler(peer, (short[]) null));
            Objects2.listen(this, SliderEvent.class, new CapturePeerEventHandler(peer, (int[]) null));
            Objects2.listen(this, LockTimeoutTask.class, new CapturePeerEventHandler(peer, (boolean[]) null));
            Objects2.listen(this, ModeSelectionBase.class, new CapturePeerEventHandler(peer, (float[]) null));
            Objects2.listen(this, ModeSelectionEvent.class, new CapturePeerEventHandler(peer, (byte[][]) null));
            // Settings changes go to their own listener type rather than a CapturePeerEventHandler.
            Objects2.listen(this, PermissionsProvider.class, new FullScreenSettingsHandler(peer));
            Objects2.listen(this, EmptyMarker.class, new CapturePeerEventHandler(peer, (char[][]) null));
            Objects2.listen(this, CaptureEvent.class, new CapturePeerEventHandler(peer, (int[][]) null));
            performViewCreated(view, savedInstanceState);
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
    }
    @Override
    public final FragmentLifecycleRegistry ba() {
        // Gives out the registry that the TracedFragmentLifecycle observer from onAttach(Context)
        // feeds.
        return tracedLifecycle;
    }
    @Deprecated
    @Override
    public final Context e() {
        // The wrapper is created on first call from this fragment and componentContext, then
        // cached. Later calls return the same instance even if componentContext changes
        // afterwards.
        if (wrappedContext == null) {
            wrappedContext = new ContextWrapperFactory(this, componentContext);
        }
        return wrappedContext;
    }
    private Context wrappedContext;
    @Override
    public final void onAttach(Context context) {
        fragmentTracer.beginSpan();
        try {
            // destroyed is set only at the end of onDestroy, so an instance that has gone through
            // onDestroy can never be attached again.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer graph is built only on the first attach; a later attach without an
            // onDestroy in between keeps the existing peer.
            if (peer == null) {
                Object generated;
                try {
                    // A ClassCastException from the component lookup is rethrown as an
                    // IllegalStateException that names the missing entry point as the likely
                    // cause.
                    generated = get();
                } catch (ClassCastException cce) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", cce);
                }
                FragmentComponent component = (FragmentComponent) generated;
                CaptureSettingsProto captureOptions = component.captureOptions();
                Context appContext = component.activityComponent.applicationScope.activityScope.contextHolder.appContext;
                new CameraCodes(appContext);
                component.activityComponent.applicationScope.activityScope.warmUp();
                UiShimLayer uiShimLayer = component.activityComponent.applicationScope.activityScope.getBackgroundTaskRunner();
                CameraRegistry cameraRegistry = component.activityComponent.applicationScope.activityScope.getCameraRegistry();
                UiShimLayer uiShimLayer2 = component.activityComponent.applicationScope.activityScope.getBackgroundTaskRunner();
                Fragment checkFragmentInstance = component.fragment;
                // The component's fragment must be this class. Otherwise the peer would be wired
                // to a different wrapper type, so this fails with a message naming both types.
                if (!(checkFragmentInstance instanceof CaptureFragment)) {
                    throw new IllegalStateException(
                        "Attempt to inject a Fragment wrapper of type " + CaptureFragmentPeer.class + ", but the wrapper available is of type: " + checkFragmentInstance.getClass() + ". Does your peer's @Inject constructor reference the wrong wrapper class?");
                }
                CaptureFragment parent = (CaptureFragment) checkFragmentInstance;
                ModuleFactories.checkNotNullFromProvides(parent);
                
                SubscriptionMixin subscriptionMixin = (SubscriptionMixin) component.subscriptionMixin();
                ImageEffects imageEffects = component.activityComponent.applicationScope.activityScope.imageEffects();
                TraceWrapper traceWrapper = component.activityComponent.applicationScope.activityScope.getTracer();
                ProcessingPipelineDataService processingPipelineDataService = component.activityComponent.applicationScope.activityScope.getProcessingService();
                RotationProvider rotationProvider = component.activityComponent.applicationScope.activityScope.rotationProvider();
                CameraEventLogger cameraEventLogger = component.activityComponent.applicationScope.activityScope.cameraEventLogger();
                KeyguardManager keyguardManager = component.activityComponent.applicationScope.activityScope.getKeyguardManager();
                FutureCallbacksMixin fragmentComponentHelper = component.futuresMixin();
                EventPublisher eventPublisher = component.activityComponent.applicationScope.activityScope.getTooltipDataStore();
                FadeAnimations fadeAnimations = component.fadeAnimations();
                VideoStateController videoStateController = component.activityComponent.applicationScope.activityScope.getFlagsProvider();
                ProcessingComponents processingComponents = component.activityComponent.applicationScope.activityScope.processingComponents();
                SetupStateMachine setupStateMachine = component.activityComponent.setupStateMachine();
                Provider6<DevOnlyPreconditions> evrProvider = component.activityComponent.applicationScope.activityScope.devOnlyPreconditionsProvider();
                
                // Each of these four wrappers takes its own call to devOnlyPreconditionsProvider
                // rather than sharing one provider instance.
                SessionHolder sessionHolder = new SessionHolder(evrProvider);
                
                Provider6<DevOnlyPreconditions> videoRecorderProvider = component.activityComponent.applicationScope.activityScope.devOnlyPreconditionsProvider();
                VideoStateMachineFactory videoStateMachineFactory = new VideoStateMachineFactory(videoRecorderProvider);
                Provider6<DevOnlyPreconditions> nightModeRecorderProvider = component.activityComponent.applicationScope.activityScope.devOnlyPreconditionsProvider();
                NightModeEventsProvider nightModeEventsProvider = new NightModeEventsProvider(nightModeRecorderProvider);
                Provider6<DevOnlyPreconditions> processingRecorderProvider = component.activityComponent.applicationScope.activityScope.devOnlyPreconditionsProvider();
                ProcessingEventsProvider processingEventsProvider = new ProcessingEventsProvider(processingRecorderProvider);
                Provider6 currentCameraConfigProvider = component.activityComponent.applicationScope.activityScope.interactionLoggerProvider();
                CameraAppComponent builderAppComponent = component.activityComponent.applicationScope.activityScope;
                Provider6<ModeSwitchLatencyTracker> cameraConfigBuilderProvider = builderAppComponent.modeSwitchLatencyTrackerProvider;
                // These provider fields are filled on first use and stored on the app component,
                // so later fragments reuse them. Unlike the sentinel fields further down, they are
                // checked and set without a lock.
                if (cameraConfigBuilderProvider == null) {
                    cameraConfigBuilderProvider = new SwitchingProvider<>(builderAppComponent, 252);
                    builderAppComponent.modeSwitchLatencyTrackerProvider = cameraConfigBuilderProvider;
                }
                CameraAppComponent loggerAppComponent = component.activityComponent.applicationScope.activityScope;
                Provider6<StatefulMetricLogger> metricLoggerProvider = loggerAppComponent.statefulMetricLoggerProvider;
                if (metricLoggerProvider == null) {
                    metricLoggerProvider = new SwitchingProvider<>(loggerAppComponent, 253);
                    loggerAppComponent.statefulMetricLoggerProvider = metricLoggerProvider;
                }
                Provider6 cameraCodesProvider = component.cameraCodesProvider;
                if (cameraCodesProvider == null) {
                    // The same lazy fill is used on the fragment component for its provider fields
                    // below; each one is created once per component.
                    cameraCodesProvider = new FragmentSwitchingProvider<>(component, 0);
                    component.cameraCodesProvider = cameraCodesProvider;
                }
                // onStart later pulls its session, executor, cache and camera objects from this
                // holder's providers.
                CaptureDependencies2 captureDependencies = new CaptureDependencies2(
                    currentCameraConfigProvider, cameraConfigBuilderProvider, metricLoggerProvider,
                    cameraCodesProvider);
                CameraAppComponent packageAppComponent = component.activityComponent.applicationScope.activityScope;
                Context packageContext = packageAppComponent.contextHolder.appContext;
                UserSettingsManager settingsManager = component.activityComponent.applicationScope.activityScope.userSettingsManager();
                PackageHelper packageHelper = new PackageHelper(packageContext);
                FeedbackController systemFeedbackController = component.activityComponent.applicationScope.activityScope.getWipeoutSetup();
                Provider6 executorProvider = component.activityComponent.applicationScope.activityScope.getBlockingExecutorProvider();
                ExecutorProviderHolder executorProviderHolder = new ExecutorProviderHolder(executorProvider);
                HdrFeatureFlag hdrFeatureFlag = component.activityComponent.applicationScope.activityScope.getDeviceFeatureFlagC();
                UserSettingsManager userSettingsManager = component.activityComponent.applicationScope.activityScope.userSettingsManager();
                CameraManagerWrapper cameraManager = component.activityComponent.applicationScope.activityScope.cameraManagerWrapper();
                Provider6 ownerFragmentProvider = component.fragmentProvider;
                Provider6<CaptureFragmentManager> managerProvider = component.captureFragmentManagerProvider();
                Provider6 defaultExecutorProvider = component.activityComponent.applicationScope.activityScope.getBackgroundTaskRunnerProvider();
                Provider6 defaultDispatcherProvider = component.defaultDispatcherProvider;
                if (defaultDispatcherProvider == null) {
                    defaultDispatcherProvider = new FragmentSwitchingProvider<>(component, 2);
                    component.defaultDispatcherProvider = defaultDispatcherProvider;
                }
                Provider6 ownerActivityProvider = component.ownerActivityProvider;
                if (ownerActivityProvider == null) {
                    ownerActivityProvider = new FragmentSwitchingProvider<>(component, 3);
                    component.ownerActivityProvider = ownerActivityProvider;
                }
                Provider6 defaultScopeProvider = component.defaultScopeProvider;
                if (defaultScopeProvider == null) {
                    defaultScopeProvider = new FragmentSwitchingProvider<>(component, 5);
                    component.defaultScopeProvider = defaultScopeProvider;
                }
                Provider6 cameraConfigProvider = component.activityComponent.applicationScope.activityScope.interactionLoggerProvider();
                Provider6<TraceWrapper> traceWrapperProvider = component.activityComponent.applicationScope.activityScope.getTraceWrapperProvider();
                // onStart gets the eight objects for the viewfinder gesture controller from these
                // providers and requires each one to be non-null.
                ControllerProviders controllerProviders = new ControllerProviders(ownerFragmentProvider,
                    managerProvider, defaultExecutorProvider, defaultDispatcherProvider, ownerActivityProvider,
                    defaultScopeProvider, cameraConfigProvider, traceWrapperProvider);
                MediaPlayerSoundPlayer soundPlayer = component.activityComponent.applicationScope.activityScope.soundPlayer();
                ThreeFlags threeFlags = component.activityComponent.applicationScope.activityScope.getDeviceFeatureFlagD();
                OnboardingDataSource onboardingDataSource = component.activityComponent.applicationScope.activityScope.getOnboardingStore();

                // Lazily creates the scoped instances, guarded by double-checked locking.
                CameraAppComponent keepScreenOnAppComponent = component.activityComponent.applicationScope.activityScope;
                // Scoped instances on the component use an RecursionSentinel as a sentinel until
                // first use. The field is read once without a lock. If it still holds the marker,
                // the code locks on that marker and reads the field again, so only the first
                // caller builds the instance and later callers get the stored one.
                Object keepScreenOnManagerProvider = keepScreenOnAppComponent.keepScreenOnManager;
                if (keepScreenOnManagerProvider instanceof RecursionSentinel) {
                    synchronized (keepScreenOnManagerProvider) {
                        Object current = keepScreenOnAppComponent.keepScreenOnManager;
                        if (current instanceof RecursionSentinel) {
                            ExecutorHelper dataSourceFactory = keepScreenOnAppComponent.createExecutorHelper();
                            FutureCache windowFlagsController = keepScreenOnAppComponent.futureCache();
                            MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) keepScreenOnAppComponent.getMainThreadExecutor();
                            ListeningExecutor backgroundExecutor = keepScreenOnAppComponent.getBackgroundExecutor();
                            current = new KeepScreenOnManager(dataSourceFactory, windowFlagsController,
                                mainThreadExecutor, backgroundExecutor, null, null);
                            DoubleCheckProvider.checkNotRecursive(keepScreenOnAppComponent.keepScreenOnManager, current);
                            keepScreenOnAppComponent.keepScreenOnManager = current;
                        }
                        // Both paths end with keepScreenOnManagerProvider holding the stored
                        // instance, whether this thread built it or found one another thread
                        // stored while it waited.
                        keepScreenOnManagerProvider = current;
                    }
                }
                KeepScreenOnManager keepScreenOnManager = (KeepScreenOnManager) keepScreenOnManagerProvider;
                KeepScreenOnHolder keepScreenOnHolder = new KeepScreenOnHolder(keepScreenOnManager);
                ListeningExecutor captureExecutor = (ListeningExecutor) component.activityComponent.applicationScope.activityScope.lightweightExecutor();
                SdCardAvailabilityManager sdCardAvailabilityManager = component.activityComponent.applicationScope.activityScope.sdCardAvailabilityManager();
                StatefulMetricLogger captureMetricLogger = component.activityComponent.applicationScope.activityScope.getDiskCache();
                StatefulMetricLogger auxShutterMetricLogger = component.activityComponent.applicationScope.activityScope.getRecordingStartEvent();
                StatefulMetricLogger presetMetricLogger = component.activityComponent.applicationScope.activityScope.getRecordingStopEvent();
                InteractionLoggerImpl interactionLogger = component.activityComponent.applicationScope.activityScope.interactionLogger();
                CameraSettingsStore cameraSettingsStore = component.activityComponent.applicationScope.activityScope.sdCardAvailabilityManager();
                FileSizeEstimator fileSizeEstimator = component.activityComponent.applicationScope.activityScope.getSizeEstimator();
                LayoutHelperMixin layoutHelperMixin = component.layoutHelperMixin();
                Object captureMode = component.activityComponent.applicationScope.activityScope.cameraMode();
                CameraRegistry cameraRegistry2 = component.activityComponent.applicationScope.activityScope.getCameraRegistry();
                AvailableColorFilters availableColorFilters = new AvailableColorFilters(cameraRegistry2);
                Context processorContext = component.activityComponent.applicationScope.activityScope.contextHolder.appContext;
                MeteringRegionChecker meteringRegionChecker = component.meteringRegionChecker();
                DeviceCapabilities processorCapabilities = component.activityComponent.applicationScope.activityScope.deviceCapabilities();
                ImageProcessorFactory imageProcessorFactory = new ImageProcessorFactory(processorContext,
                    meteringRegionChecker, processorCapabilities);
                DeviceCapabilities deviceCapabilities = component.activityComponent.applicationScope.activityScope.deviceCapabilities();
                NudgeDataService nudgeDataService = component.nudgeDataService();
                ModeStringProvider modeStringProvider = component.modeStringProvider();
                CameraAppComponent sessionAppComponent = component.activityComponent.applicationScope.activityScope;
                Object sessionValuesProvider = sessionAppComponent.sessionValuesHolder;
                // The session values holder needs the session data store, so the store is built
                // first with its own sentinel check and lock, nested inside the outer lock.
                if (sessionValuesProvider instanceof RecursionSentinel) {
                    synchronized (sessionValuesProvider) {
                        Object current = sessionAppComponent.sessionValuesHolder;
                        if (current instanceof RecursionSentinel) {
                            Object dataStoreProvider = sessionAppComponent.sessionDataStore;
                            if (dataStoreProvider instanceof RecursionSentinel) {
                                synchronized (dataStoreProvider) {
                                    Object currentStore = sessionAppComponent.sessionDataStore;
                                    if (currentStore instanceof RecursionSentinel) {
                                        // The store is named SessionStoreDataFile, and its default
                                        // value is the CaptureRequestProto default instance.
                                        DataStoreSpecBuilder dataFileBuilder = DataStoreSpec.builder();
                                        dataFileBuilder.name = "SessionStoreDataFile";
                                        dataFileBuilder.setDefaultValue(CaptureRequestProto.DEFAULT_INSTANCE);
                                        DataStoreSpec dataFile = dataFileBuilder.build();
                                        DataStoreFactory dataStoreFactory = sessionAppComponent.getDataStoreFactory();
                                        currentStore = dataStoreFactory.create(dataFile, sessionAppComponent.getBackgroundExecutor());
                                        DoubleCheckProvider.checkNotRecursive(sessionAppComponent.sessionDataStore, currentStore);
                                        sessionAppComponent.sessionDataStore = currentStore;
                                    }
                                    dataStoreProvider = currentStore;
                                }
                            }
                            ProtoStore sessionDataStore = (ProtoStore) dataStoreProvider;
                            ListeningExecutor backgroundExecutor = sessionAppComponent.getBackgroundExecutor();
                            ExecutorHelper dataSourceFactory = sessionAppComponent.createExecutorHelper();
                            current = new EvSessionManager(sessionDataStore, backgroundExecutor, dataSourceFactory,
                                null, null);
                            DoubleCheckProvider.checkNotRecursive(sessionAppComponent.sessionValuesHolder, current);
                            sessionAppComponent.sessionValuesHolder = current;
                        }
                        sessionValuesProvider = current;
                    }
                }
                EvSessionManager deviceSessionHolder = (EvSessionManager) sessionValuesProvider;
                DeviceFeatureGate hdrEnabledFlag = component.activityComponent.applicationScope.activityScope.getDeviceFeatureGate();
                Object countdownHelperProvider = component.countdownHelper;
                // The countdown helper is scoped to the fragment component and uses the same
                // sentinel locking. It is built with UiHandler.DEFAULT, the lifecycle executor and
                // the shared sound player.
                if (countdownHelperProvider instanceof RecursionSentinel) {
                    synchronized (countdownHelperProvider) {
                        Object current = component.countdownHelper;
                        if (current instanceof RecursionSentinel) {
                            Fragment ownerFragment = component.fragment;
                            UiHandler executorLocal = UiHandler.DEFAULT;
                            ThreadHelper lifecycleExecutor = component.lifecycleExecutor();
                            MediaPlayerSoundPlayer helperSoundPlayer = component.activityComponent.applicationScope.activityScope.soundPlayer();
                            CaptureCountdownHelper captureHelper = new CaptureCountdownHelper(ownerFragment,
                                executorLocal, lifecycleExecutor, helperSoundPlayer);
                            DoubleCheckProvider.checkNotRecursive(component.countdownHelper, captureHelper);
                            component.countdownHelper = captureHelper;
                            current = captureHelper;
                        }
                        countdownHelperProvider = current;
                    }
                }
                CaptureCountdownHelper captureCountdownHelper = (CaptureCountdownHelper) countdownHelperProvider;
                CaptureFragmentManager captureFragmentManager = component.captureFragmentManager();
                Provider6<CaptureFragmentManager> captureFragmentManagerProvider = component.captureFragmentManagerProvider();
                PeerAccessor peerAccessor = new PeerAccessor(captureFragmentManagerProvider);
                Object generatedDependenciesProvider = component.generatedDependencies;
                // The generated dependencies also use a per-component sentinel. They are built
                // from the component's fragment and its capture fragment manager.
                if (generatedDependenciesProvider instanceof RecursionSentinel) {
                    synchronized (generatedDependenciesProvider) {
                        Object current = component.generatedDependencies;
                        if (current instanceof RecursionSentinel) {
                            Fragment ownerFragment = component.fragment;
                            CaptureFragmentManager dependenciesManager = component.captureFragmentManager();
                            GeneratedDependencies generatedDependencies = new GeneratedDependencies(ownerFragment,
                                dependenciesManager);
                            DoubleCheckProvider.checkNotRecursive(component.generatedDependencies, generatedDependencies);
                            component.generatedDependencies = generatedDependencies;
                            current = generatedDependencies;
                        }
                        generatedDependenciesProvider = current;
                    }
                }
                GeneratedDependencies generatedDependencies = (GeneratedDependencies) generatedDependenciesProvider;
                FlagConfig flagConfig = component.activityComponent.applicationScope.activityScope.getFlagConfig();
                ShutterTimer shutterTimer = component.activityComponent.applicationScope.activityScope.shutterTimer();
                // The constructor arguments are positional, and several share a type, such as the
                // three StatefulMetricLogger values and the two UiShimLayer values. Reordering
                // them here swaps behaviour without a compile error.
                CaptureFragmentPeer captureFragmentPeer = new CaptureFragmentPeer(captureOptions, uiShimLayer,
                    cameraRegistry, uiShimLayer2, parent, subscriptionMixin, imageEffects, traceWrapper,
                    processingPipelineDataService, rotationProvider, cameraEventLogger, keyguardManager,
                    fragmentComponentHelper, eventPublisher, fadeAnimations, videoStateController,
                    processingComponents, setupStateMachine, sessionHolder, videoStateMachineFactory,
                    nightModeEventsProvider, processingEventsProvider, captureDependencies, packageHelper,
                    systemFeedbackController, executorProviderHolder, hdrFeatureFlag, userSettingsManager,
                    cameraManager, controllerProviders, soundPlayer, threeFlags, onboardingDataSource,
                    keepScreenOnHolder, captureExecutor, sdCardAvailabilityManager, captureMetricLogger,
                    auxShutterMetricLogger, presetMetricLogger, interactionLogger, cameraSettingsStore,
                    fileSizeEstimator, layoutHelperMixin, (CameraMode) captureMode, availableColorFilters,
                    imageProcessorFactory, deviceCapabilities, nudgeDataService, modeStringProvider,
                    deviceSessionHolder, hdrEnabledFlag, captureCountdownHelper, captureFragmentManager,
                    peerAccessor, generatedDependencies, flagConfig, shutterTimer);
                // The postview (thumbnail) service, as ShutterControlsFragment takes it.
                captureFragmentPeer.mediaStore =
                    component.activityComponent.applicationScope.activityScope.getFrameAnalyzer();
                // The storage status of each mode, as the storage indicator takes it.
                captureFragmentPeer.deviceStateSource =
                    component.activityComponent.applicationScope.activityScope.storageStatusSource();
                // The shot processor is also set after construction, like the two fields above.
                captureFragmentPeer.shotProcessor =
                    component.activityComponent.applicationScope.activityScope.cameraPipeline();
                // The peer is published only after the whole graph is built. A failure above
                // leaves it null, so getPeer keeps throwing and a later attach starts over.
                peer = captureFragmentPeer;
                // The traced lifecycle observer is added in the same one-time branch, so it is
                // never added twice.
                lifecycleRegistry.addObserver(new TracedFragmentLifecycle(fragmentTracer, tracedLifecycle));
            }
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
    }
    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        fragmentTracer.beginSpan();
        try {
            // performCreate runs before any peer work, and getPeer throws here if attach did not
            // build the peer.
            performCreate(savedInstanceState);
            final CaptureFragmentPeer peer = getPeer();
            // Capability setup uses only the launch options and comes before any camera or mode
            // choice.
            peer.applyCapabilities(peer.supportedCapabilities(peer.captureOptions));

            CameraFacing initialCameraFacing;
            CaptureSettingsProto captureOptions = peer.captureOptions;
            // Saved state takes priority over the launch options. A missing facing key falls back
            // to the BACK name.
            if (savedInstanceState != null) {
                initialCameraFacing = CameraFacing.fromName(
                savedInstanceState.getString("BUNDLE_ACTIVE_CAMERA_KEY",
                    CameraFacing.BACK.name())
            );
            }
            else {
                // k is the intent's camera selector (CaptureActivityController's cameraSelector_).
                int shutterModeInt = ResolutionMode.fromNumber(captureOptions.k);
                // Only a value of 4 selects the front camera. For example, 0, 1 or 5 all give
                // BACK.
                if (shutterModeInt == 0 || shutterModeInt != 4) {
                    initialCameraFacing = CameraFacing.BACK;
                }
                else {
                    initialCameraFacing = CameraFacing.FRONT;
                }
            }
            if (savedInstanceState != null) {
                // The mode number saved by onSaveInstanceState is mapped back to a CameraMode. The
                // color filter is restored only when its key was saved; otherwise the peer keeps
                // its own value.
                peer.captureMode = CameraMode.forNumber(savedInstanceState.getInt("CURRENT_CAMERA_MODE"));
                if (savedInstanceState.containsKey("COLOR_FILTERS_KEY")) {
                    peer.colorFilter = Optional.of(ColorFilterType.fromCode(savedInstanceState.getInt("COLOR_FILTERS_KEY")));
                }
            }
            else {
                UserSettingsManager userSettings = peer.userSettings;
                // On a fresh start the settings startup task runs on the settings' sequential
                // executor. A failure is only logged, so onCreate does not wait for it or fail
                // from it.
                FutureLogging.logOnFailure(CloseableFactory.submitSync(new StartupRunnable(
                        (UserSettingsManager) userSettings),
                    ((UserSettingsManager) userSettings).sequentialExecutor), "Failed at setFreshStart().");
                
                // A fresh start marks the session values as pending and sets the mode from the
                // launch options.
                peer.sessionValues.pending.set(true);
                peer.applyInitialMode(peer.captureOptions);
            }
            // Camera setup uses captureMode as set by either branch above, so the restore or
            // initial-mode step must come before it.
            peer.setActiveCamera(peer.captureMode, initialCameraFacing);
            // The first camera configuration comes from the chosen mode. onStart starts another
            // transition with a freshly built configuration.
            peer.setupStateMachine.beginCameraConfigTransition(peer.buildRequestSettings(peer.captureMode));
            // Sounds are loaded once per creation; onDestroyView releases and clears the players
            // they go into.
            peer.soundPlayer.loadSounds(CaptureFragmentPeer.DEFAULT_SOUNDS);
            // Five callbacks are registered on the listener registry and three controllers
            // attached. onStop detaches the controllers through releaseControllers.
            peer.listenerRegistry.registerCallback(peer.modeListener);
            peer.listenerRegistry.registerCallback(peer.shutterListener);
            peer.listenerRegistry.registerCallback(peer.settingsListener);
            peer.listenerRegistry.registerCallback(peer.modeCallbacks);
            peer.listenerRegistry.registerCallback(peer.zoomListener);
            peer.attachController(peer.overlayController);
            peer.attachController(peer.hintController);
            peer.attachController(peer.indicatorController);
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
    }
    @Override
    protected final FragmentComponentProvider createComponentManager() {
        // The component manager comes from the factory, which receives this fragment.
        return ComponentManagerFactory.create(this);
    }
    /**
     * Set by onDestroy and read by onAttach(Context) and getPeer, which reject any use after
     * destruction.
     */
    private boolean destroyed;
    @Override
    public final void onDestroy() {
        TraceScope traceSection = fragmentTracer.beginDestroySection();
        try {
            fragmentTracer.resumeTrace(fragmentTracer.pendingTrace);
            performDestroy();
            // The flag is set only if performDestroy returns normally; if it throws, the fragment
            // is not marked destroyed.
            destroyed = true;
        } catch (Throwable t) {
            try {
                traceSection.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        traceSection.close();
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        fragmentTracer.beginSpan();
        LayoutInflater result;
        try {
            // The inflater's context is wrapped twice: first by FragmentComponentProvider around
            // the default inflater, then by a ContextWrapperFactory over that inflater. Views
            // inflated through it see both layers.
            LayoutInflater baseInflater = LayoutInflater.from(FragmentComponentProvider.createInflaterContextWrapper(getDefaultLayoutInflater(), this));
            result = LayoutInflater.from(new ContextWrapperFactory(this, baseInflater));
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
        return result;
    }
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        // The base state is saved first. The three keys written here are the ones onCreate reads
        // when savedInstanceState is not null.
        super.onSaveInstanceState(bundle);
        final CaptureFragmentPeer peer1 = getPeer();
        // The facing is stored by enum name, so onCreate can rebuild it with
        // CameraFacing.fromName. For example, BACK is saved as the string BACK.
        bundle.putString("BUNDLE_ACTIVE_CAMERA_KEY", peer1.activeCamera.facing.name());
        bundle.putInt("CURRENT_CAMERA_MODE", peer1.captureMode.getNumber());

        // The filter key is written only when a filter is set. Its absence tells onCreate to leave
        // the peer's filter unchanged.
        if (peer1.colorFilter.isPresent()) {
            bundle.putInt(
                "COLOR_FILTERS_KEY", peer1.colorFilter.get().code);
        }
    }
    @Override
    public final void onStart() {
        fragmentTracer.beginSpan();
        try {
            performStart();
            CaptureFragmentPeer peer = getPeer();
            // Cleared here and set again in onStop, so the peer can tell whether the fragment is
            // between start and stop.
            peer.stopped = false;
            ViewGroup viewGroup = peer.getRootView();
            ViewStub viewStub = (ViewStub) viewGroup.findViewById(R.id.preview_squash_stub);
            // A ViewStub removes itself from the hierarchy when inflated. On later starts
            // findViewById returns null, so each stub is inflated only once per view.
            if (viewStub != null) {
                viewStub.inflate();
            }
            ViewStub wallpaperStub = (ViewStub) viewGroup.findViewById(R.id.preview_wallpaper_stub);
            if (wallpaperStub != null) {
                wallpaperStub.inflate();
            }
            // The same startListener is unregistered in onStop, so registrations do not pile up
            // across start and stop cycles.
            peer.lifecycleCallbacks.register(peer.startListener, peer.startListenerTarget, "captureFragmentPeer_onStart");
            peer.refreshUi();
            peer.updateIndicators();
            ControllerProviders providers = peer.controllerProviders;
            CaptureFragmentPeer.ModeCallbacks modeCallbacks = peer.modeCallbacks;
            ViewfinderGestureAdapter gestureAdapter = new ViewfinderGestureAdapter(peer);
            PeerAccessor peerAccessorLegacy = new PeerAccessor(peer);
            // A new gesture controller is built on every start, with each provider value required
            // to be non-null. It is stored as captureState and released in onStop.
            ViewfinderGestureController gesture = new ViewfinderGestureController(
                Objects.requireNonNull(providers.activityProvider.get()),
                Objects.requireNonNull(providers.modeProvider.get()),
                Objects.requireNonNull(providers.cameraProvider.get()),
                Objects.requireNonNull(providers.settingsProvider.get()),
                Objects.requireNonNull(providers.captureProvider.get()),
                Objects.requireNonNull(providers.storageProvider.get()),
                Objects.requireNonNull(providers.gestureProvider.get()),
                Objects.requireNonNull(providers.flagProvider.get()),
                Objects.requireNonNull(modeCallbacks),
                gestureAdapter,
                peerAccessorLegacy);
            peer.captureState = gesture;
            // The root view's touch listener is wrapped by the gesture controller's feature flags
            // under the cameratouch name; onStop sets it back to null.
            peer.getRootView().setOnTouchListener(gesture.featureFlags.wrapOnTouchListener(new ViewfinderTouchListener(gesture), "cameratouch"));
            CameraConfig2 config = peer.buildRequestSettings(peer.captureMode);
            // The aspect ratio is applied before the configuration transition starts, and it is
            // reported to the peer once at the end of onStart.
            peer.applyAspectRatio(config.aspectRatioMode);
            peer.setupStateMachine.beginCameraConfigTransition(config);
            
            SessionHolder sessionHolder = peer.sessionHolder;
            SetupStateMachine captureSetup = peer.setupStateMachine;
            // The four state machines are rebuilt on every start around the shared
            // setupStateMachine. onStop only removes their listeners, so each start gets new
            // instances.
            peer.captureStateMachine = new PictureSession(Objects.requireNonNull(sessionHolder.sessionProvider.get()),
                Objects.requireNonNull(captureSetup));
            VideoStateMachineFactory videoFactory = peer.videoStateMachineFactory;
            SetupStateMachine videoSetup = peer.setupStateMachine;
            peer.videoStateMachine =
                new VideoCaptureStateMachine(Objects.requireNonNull(videoFactory.recorderProvider.get()),
                    Objects.requireNonNull(videoSetup));
            NightModeEventsProvider nightModeEvents = peer.nightModeEventsProvider;
            SetupStateMachine nightModeSetup = peer.setupStateMachine;
            peer.nightModeStateMachine =
                new NightModeCaptureStateMachine(Objects.requireNonNull(nightModeEvents.eventsProvider.get()),
                    Objects.requireNonNull(nightModeSetup));
            ProcessingEventsProvider processingEvents = peer.processingEventsProvider;
            SetupStateMachine processingSetup = peer.setupStateMachine;
            ProcessingStateMachine processingStateMachine = peer.processingStateMachine =
                new ProcessingStateMachine(Objects.requireNonNull(processingEvents.eventsProvider.get()),
                    Objects.requireNonNull(processingSetup));
            
            CaptureDependencies2 dependencies = peer.captureDependencies;
            SetupStateMachine controllerSetup = peer.setupStateMachine;
            PictureSession captureStateMachine = peer.captureStateMachine;
            VideoCaptureStateMachine videoStateMachine = peer.videoStateMachine;
            NightModeCaptureStateMachine nightModeStateMachine = peer.nightModeStateMachine;
            boolean arMode = peer.captureOptions.b;
            CaptureStateObserver stateObserver = peer.stateObserver;
            // The capture state controller gets all four machines plus the photo-intent flag, and
            // onStop removes its listeners from each of them.
            CaptureStateController captureStateController = new CaptureStateController(
                Objects.requireNonNull(dependencies.sessionProvider.get()),
                Objects.requireNonNull(dependencies.executorProvider.get()),
                Objects.requireNonNull(dependencies.cacheProvider.get()),
                Objects.requireNonNull(dependencies.cameraProvider.get()),
                Objects.requireNonNull(controllerSetup),
                Objects.requireNonNull(captureStateMachine),
                Objects.requireNonNull(videoStateMachine),
                Objects.requireNonNull(nightModeStateMachine),
                processingStateMachine, arMode,
                Objects.requireNonNull(stateObserver));
            peer.captureStateController = captureStateController;
            
            final SetupStateMachine uiComplete = peer.setupStateMachine;
            final PostViewfinderSetupListener listener = peer.viewAttachListener;
            // A ui complete message is logged at info level before the zoom listener is attached.
            LogHelper.log(SetupStateMachine.LOGGER.atInfo(), "ui complete",
                         "com/google/android/apps/cameralite/capture/controller/SetupStateMachine",
                         "uiComplete",
                         '\u00da',
                         "SetupStateMachine.java");
            uiComplete.zoomListener = listener;
            // If setupStateMachine already holds a zoomRatio, it is sent to the new listener at
            // once. For example, a stored 1.0 calls onAspectRatioChanged(1.0f); an empty value
            // sends nothing until later.
            if (uiComplete.zoomRatio.isPresent()) {
                uiComplete.zoomListener.onAspectRatioChanged(uiComplete.zoomRatio.get().floatValue());
            }
            peer.onAspectRatioApplied(config.aspectRatioMode);
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
    }
    @Override
    public final void onStop() {
        fragmentTracer.beginSpan();
        try {
            performStop();
            CaptureFragmentPeer peer = getPeer();
            // Marks the fragment as stopped for the peer, pairing with the false set in onStart.
            peer.stopped = true;
            ViewfinderGestureController gesture = peer.captureState;
            // Releases the gesture controller built in onStart before its touch listener is
            // cleared further down.
            gesture.release();
            peer.lifecycleCallbacks.unregister(peer.startListener);
            
            PictureSession stateMachine = peer.captureStateMachine;
            // Each machine checks its thread before its listener is removed. The controller's
            // listeners are then removed from each machine's list: findMatching gives the guarded
            // slot that wraps each one.
            stateMachine.checkNotBusy("shutdown");
            stateMachine.setupSource.removeListener(stateMachine.setupListener);
            VideoCaptureStateMachine stateMachine2 = peer.videoStateMachine;
            stateMachine2.checkNoListeners("shutdown");
            stateMachine2.modeController.removeListener(stateMachine2.modeListener);
            NightModeCaptureStateMachine stateMachine3 = peer.nightModeStateMachine;
            stateMachine3.checkNoListeners("shutdown");
            stateMachine3.setupSource.removeListener(stateMachine3.setupListener);
            ProcessingStateMachine stateMachine4 = peer.processingStateMachine;
            stateMachine4.checkNoListeners("shutdown");
            stateMachine4.setupSource.removeListener(stateMachine4.setupListener);
            
            CaptureStateController captureStateController = peer.captureStateController;
            // The controller first stops listening to the setup source. Then its own listener is
            // removed from each of the four machines, each time after that machine's own check.
            captureStateController.setupSource.removeListener(captureStateController.setupListener);

            PictureSession captureMachine = captureStateController.shutterPolicy;
            PictureListener removeItem = captureStateController.captureListener;
            captureMachine.checkNotBusy("removeListener");
            List stateListeners = captureMachine.pictureListeners;
            // List.remove(Object) removes only the first entry equal to the one findMatching
            // returned.
            stateListeners.remove(OrientationUtils.findMatching(removeItem, stateListeners));

            VideoCaptureStateMachine videoMachine = captureStateController.frameListeners;
            CamcorderTransitionListener removeItem2 = captureStateController.camcorderListener;
            videoMachine.checkNoListeners("removeListener");
            List videoListeners = videoMachine.listeners;
            videoListeners.remove(OrientationUtils.findMatching(removeItem2, videoListeners));

            NightModeCaptureStateMachine captureUiStateMachine = captureStateController.nightModeMachine;
            CaptureUiListener2 removeItem3 = captureStateController.uiCallbacks;
            captureUiStateMachine.checkNoListeners("removeListener");
            List concurrentListeners = captureUiStateMachine.uiListeners;
            concurrentListeners.remove(OrientationUtils.findMatching(removeItem3, concurrentListeners));

            ProcessingStateMachine processingStateMachine = captureStateController.processingMachine;
            ProcessingListener removeItem4 = captureStateController.processingListener;
            processingStateMachine.checkNoListeners("removeListener");
            List processingListeners = processingStateMachine.listeners;
            processingListeners.remove(OrientationUtils.findMatching(removeItem4, processingListeners));
            // The touch listener is cleared so that touches after stop do not reach the released
            // gesture controller.
            peer.getRootView().setOnTouchListener(null);
            // The zoom listener is cleared, so a zoom ratio that arrives after stop is not sent to
            // the listener set in onStart.
            peer.setupStateMachine.zoomListener = null;
            peer.releaseControllers();
            peer.displayController.reset();
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
    }
    @Override
    public final Locale getLocale() {
        // The locale is taken from this fragment through Checks.localeOf.
        return Checks.localeOf(this);
    }
    @Override
    public final CaptureFragmentPeer getPeer() {
        // The field is read once into a local. The null check comes first, so an instance that was
        // never attached reports "before initialized", while one past onDestroy reports "after
        // destroyed".
        final CaptureFragmentPeer result = peer;
        if (result == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return result;
    }
    @Override
    public final Context y() {
        // Returns null while componentContext is unset; otherwise it returns the cached wrapper
        // from e(), creating it on first use.
        return componentContext == null ? null : e();
    }
}
