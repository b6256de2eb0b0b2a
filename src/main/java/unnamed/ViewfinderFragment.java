/*
 * Hosts the viewfinder and routes its overridden callbacks to a ViewfinderFragmentPeer that f()
 * builds once from injected components. aa() subscribes the peer's aspect-ratio and
 * system-feedback callbacks and inflates the layout; g() and m() apply the default camera config
 * when no capture fragment exists, and m() then hands the peer's viewfinder holder and settings to
 * the setup controller. n() and ab() stop the controller, ae() cancels queued frame work, ai()
 * restarts a pending capture-fragment add, and j() sets a flag that blocks reattachment and
 * further peer access.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cameralite.capture.LayoutHelperMixin;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.Optional;

/** Fragment that hosts the viewfinder. */
public final class ViewfinderFragment extends StillImageFragmentBase implements ComponentAware<ViewfinderFragmentPeer>, udp, HasLifecycleCallbacks, Bindable {

  /**
   * Set once by f() and read through getPeer(), which throws if it is still null or the fragment
   * is destroyed.
   */
  private ViewfinderFragmentPeer peer;

  @Deprecated
  public ViewfinderFragment() {
    ThreadChecks.h();
  }

  static ViewfinderFragment newInstance(CaptureSettingsProto args) {
    ViewfinderFragment instance = new ViewfinderFragment();
    FragmentComponentProvider.ensureArguments(instance);
    ComponentManagerFactory.c(instance, args);
    return instance;
  }

  @Override
  public void X(Activity activity) {
    d.k();
    try {
      super.X(activity);
    } finally {
      TraceContext.h();
    }
  }


  @Override
  protected FragmentComponentProvider createComponentManager() {
    return ComponentManagerFactory.create(this);
  }

  @Override
  public View aa(LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    d.k();
    try {
      aU(inflater, container, savedInstanceState);
      ViewfinderFragmentPeer viewfinderFragmentPeer = peer();
      FetcherComponents cameraState = viewfinderFragmentPeer.cameraState;
      // Both subscriptions are registered on every view creation, before the layout is inflated;
      // the aspect-ratio source wraps a ResolutionsProvider over the peer's cameraState.
      viewfinderFragmentPeer.listenerRegistry.subscribeWithoutTransform(
          ExecutorHelper.create(new ResolutionsProvider(cameraState), "CamcorderAspectRations"),
          viewfinderFragmentPeer.camcorderAspectRatioCallback);
      viewfinderFragmentPeer.listenerRegistry.subscribeWithoutTransform(viewfinderFragmentPeer.eventLogger.loadStatus(),
          viewfinderFragmentPeer.systemFeedbackCallback);

      // Inflated with attachToRoot false, so the container supplies only layout params and the
      // caller adds the returned view.
      View retVal = inflater.inflate(2131558652, container, false);
      return retVal;
    } finally {
      TraceContext.h();
    }
  }

  @Override
  public void ab() {
    // After the base teardown, stops the controller through the same shutdownViewfinder() call that n() makes.
    try (TraceScope ignored1 = d.a()) {
      d.e(d.c);
      aM();
      peer().controller.shutdownViewfinder();
    }
  }

  @Override
  public void ae() {
    d.k();
    try {
      aP();
      ViewfinderFragmentPeer peer = peer();
      // Removing the callback and nulling the field together end any DelayedFrameAction chain,
      // since a frame that still arrives sees null and only logs.
      if (peer.frameCallback != null) {
        Choreographer.getInstance().removeFrameCallback(peer.frameCallback);
        peer.frameCallback = null;
      }
    } finally {
      TraceContext.h();
    }
  }

  @Override
  public void ai() {
    try (TraceScope ignored1 = d.d()) {
      d.e(d.c);
      aQ();
      ViewfinderFragmentPeer peer = peer();
      // Restarts the two-frame wait only when a capture-fragment add was queued and no callback is
      // currently posted, so this path does not start a second chain.
      if (peer.previewPending && peer.frameCallback == null) {
        peer.waitForChoreographerFrames(2, new CfpFragmentAdder(peer, null));
      }
    }
  }

  private final FragmentLifecycleRegistry tracedLifecycle = new FragmentLifecycleRegistry(this);

  @Override
  public FragmentLifecycleRegistry ba() {
    return tracedLifecycle;
  }


  private Context context;

  @Override
  @Deprecated
  public Context e() {
    // Created on the first call and reused afterwards.
    if (context == null) {
      context = new ContextWrapperFactory(this, componentContext);
    }
    return context;
  }

  /**
   * Set by j(); once true, f() refuses to attach again and getPeer() throws.
   */
  private boolean destroyed;

  @Override
  public void f(Context baseContext) {
    d.k();
    try {
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.f(baseContext);
      // A repeated f() call before j() keeps the existing peer instead of building a new one.
      if (peer == null) {
        FragmentComponent component;
        try {
          // The component must be a FragmentComponent; any other type is rethrown as an
          // IllegalStateException with the cast failure as its cause.
          component = (FragmentComponent) a();
        } catch (ClassCastException e) {
          String message = "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.";
          throw new IllegalStateException(message, e);
        }
        CaptureSettingsProto settings = component.captureOptions();
        SetupStateMachine setupStateMachine = component.activityComponent.setupStateMachine();
        ExecutorHelper executorHelper = component.activityComponent.applicationScope.activityScope.createExecutorHelper();
        CamcorderRecordingProfileFetcher profileFetcher =
                component.activityComponent.applicationScope.activityScope.getRecordingProfileFetcher();
        Object lex = component.activityComponent.applicationScope.activityScope.hdrLockPublic;

        // Lazily creates the shared executor once, guarded by the sentinel's lock.
        if (lex instanceof RecursionSentinel) {
          synchronized (lex) {
            Object current = component.activityComponent.applicationScope.activityScope.hdrLockPublic;
            // Checked again inside the lock, so when two threads race only the first replaces the
            // sentinel and the second takes the executor already stored.
            if (current instanceof RecursionSentinel) {
              current = ExecutorHelper.newSequentialExecutor(component.activityComponent.applicationScope.activityScope.getExecutorScheduler());
              DoubleCheckProvider.checkNotRecursive(component.activityComponent.applicationScope.activityScope.hdrLockPublic, current);
              component.activityComponent.applicationScope.activityScope.hdrLockPublic = current;
            }
            lex = current;
          }
        }
        ListeningExecutor listeningExecutor = (ListeningExecutor) lex;

        FetcherComponents cameraState = new FetcherComponents(executorHelper, profileFetcher, listeningExecutor, null, null);
        TraceWrapper viewfinderSwitcher = component.activityComponent.applicationScope.activityScope.getTracer();
        es activity = component.fragment;
        LayoutHelperMixin layoutHelperMixin = component.layoutHelperMixin();
        SubscriptionMixin listenerRegistry = (SubscriptionMixin) component.subscriptionMixin();
        Object cameraIdFinder = component.activityComponent.applicationScope.activityScope.createAuxCameraSelector();
        FeedbackController eventLogger = component.activityComponent.applicationScope.activityScope.getWipeoutSetup();
        TraceWrapper traceHandler = component.activityComponent.applicationScope.activityScope.getTracer();
        peer = new ViewfinderFragmentPeer(settings,
                setupStateMachine,
                cameraState,
                viewfinderSwitcher,
                activity,
                layoutHelperMixin,
                listenerRegistry,
                (CameraSelectionStrategy) cameraIdFinder,
                eventLogger,
                traceHandler);

        // Registered only when the peer is first built, linking lifecycleRegistry to
        // tracedLifecycle, the registry that ba() returns.
        TracedFragmentLifecycle w = new TracedFragmentLifecycle(d, tracedLifecycle);
        lifecycleRegistry.addObserver(w);
      }
    } finally {
      TraceContext.h();
    }

  }

  @Override
  public void g(Bundle savedInstanceState) {
    d.k();
    try {
      u(savedInstanceState);
      ViewfinderFragmentPeer peer = peer();
      // With no capture fragment under CFP_TAG, the default camera config is applied right away;
      // its boolean result is ignored here.
      Optional<CaptureFragment> captureFragment = peer.findCfpFragment();
      if (!captureFragment.isPresent()) {
        peer.getDefaultConfig();
      }
    } finally {
      TraceContext.h();
    }
  }

  @Override
  public void i() {
    try (TraceScope ignored1 = d.b()) {
      d.e(d.c);
      aN();
      ViewfinderFragmentPeer peer = peer();
      // Releases and clears the holder's Surface; releaseSurface() does nothing when none is held.
      peer.viewfinderHolder.releaseSurface();
    }
  }

  @Override
  public void j() {
    try (TraceScope ignored1 = d.c()) {
      d.e(d.c);
      aO();
      // Set last, after the base step, so getPeer() and f() reject the fragment from then on.
      destroyed = true;
    }
  }

  @Override
  public LayoutInflater k(Bundle savedInstanceState) {
    d.k();
    try {
      LayoutInflater baseLayoutInflater = LayoutInflater.from(FragmentComponentProvider.createInflaterContextWrapper(aG(), this));
      return LayoutInflater.from(new ContextWrapperFactory(this, baseLayoutInflater));
    } finally {
      TraceContext.h();
    }
  }

  @Override
  public void m() {
    d.k();
    try {
      aR();
      ViewfinderFragmentPeer peer = peer();
      // Both flags are reset first; previewPending false lets the next valid surface callback
      // queue the capture-fragment add again.
      peer.paused = false;
      peer.previewPending = false;

      if (!peer.findCfpFragment().isPresent()) {
        ViewGroup previewContainer = peer.findPreviewContainer();
        // A 4:3 ratio: on a 1080 px wide display the container height becomes (int)(1080 *
        // 1.3333334) = 1440 px.
        peer.adjustViewfinderLayout(previewContainer, 1.3333334F);
        // If no default camera is found, the controller is not given the viewfinder.
        if (!peer.getDefaultConfig()) {
          return;
        }
      }
      final SetupStateMachine sm = peer.controller;
      final CaptureSettingsProto captureSettingsProto = peer.args;
      final ViewfinderHolder viewfinderHolder = peer.viewfinderHolder;
      LogHelper.log(SetupStateMachine.LOGGER.b(), "initialize viewfinder", "com/google/android/apps/cameralite/capture/controller/SetupStateMachine", "initializeViewfinder", '\u00ce', "SetupStateMachine.java");

      // The holder and settings are stored before the state call, so onViewfinderReady sees both.
      sm.viewfinderCallback = viewfinderHolder;
      sm.cameraModeSettings = captureSettingsProto;
      sm.stateMachine.getState().onViewfinderReady();
    } finally {
      TraceContext.h();
    }

  }

  @Override
  public void n() {
    d.k();
    try {
      aS();
      ViewfinderFragmentPeer peer = peer();
      // While paused is set, surface callbacks skip storing the surface and notifying the
      // controller.
      peer.paused = true;
      SetupStateMachine setupStateMachine = peer.controller;
      setupStateMachine.shutdownViewfinder();
    } finally {
      TraceContext.h();
    }

  }

  @Override
  public Locale getLocale() {
    return Checks.v(this);
  }

  @Override
  public ViewfinderFragmentPeer getPeer() {
    ViewfinderFragmentPeer result = peer;
    if (result == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return result;
  }

  @Override
  public Context y() {
    // Returns null until componentContext is set; after that it delegates to e(), which creates
    // the wrapper on first use.
    if (componentContext == null) {
      return null;
    }
    return e();
  }

}
