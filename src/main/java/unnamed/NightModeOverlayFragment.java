/*
 * Fragment that builds a NightModeOverlayFragmentPeer and the overlay view, and subscribes the
 * peer's callbacks to their data. On the first onAttach(Context) it reads the subscription mixin,
 * the processing service and the onboarding store from the fragment component, creates the peer
 * and adds a traced lifecycle observer. onCreateView inflates the overlay, gives its controller to
 * the peer, and subscribes the progress callback to processing data and the onboarding callback to
 * onboarding state. The lifecycle overrides resume the trace on entry and exit the trace context
 * on both success and failure. j() sets attached, after which attaching again or calling getPeer()
 * throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cameralite.nightmode.ui.NightModeOverlayView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/** Fragment that sets up dependencies for the night mode overlay UI pieces. */
public final class NightModeOverlayFragment extends InjectableFragmentBase
    implements ComponentAware,
        ComponentManager,
        HasLifecycleCallbacks,
        Bindable {
  private NightModeOverlayFragmentPeer peer;
  /**
   * Set only in j(); once it is true, both onAttach(Context) and getPeer() throw.
   */
  private boolean attached = false;
  /**
   * Built lazily by e() around contextWrapper and then cached.
   */
  private Context context;

  /**
   * The registry that ba() returns and that the traced lifecycle observer is given.
   */
  private final FragmentLifecycleRegistry componentManager3 =
      new FragmentLifecycleRegistry(this);;

  /** Default constructor for Fragment. */
  @Deprecated
  public NightModeOverlayFragment() {
    ThreadChecks.verifyConstructor();
  }

  @Override
  public final void onAttach(Activity activity) {
    trace.resume();
    // The trace context is exited on every path. If exiting fails while an exception is already in
    // flight, that failure is added as suppressed, so the original exception is the one rethrown.
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        TraceContext.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceContext.exit();
  }

  @Override
  public final FragmentLifecycleRegistry ba() {
    return componentManager3;
  }

  @Deprecated
  @Override
  public final Context e() {
    // Created once and reused, so every caller gets the same context object.
    if (context == null) {
      context = new ContextWrapperFactory(this, contextWrapper);
    }
    return context;
  }

  @Override
  public final void onAttach(Context context) {
    trace.resume();
    try {
      if (attached) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built once per instance; a later attach before j() keeps the existing peer and
      // observer.
      if (peer == null) {
        Object component;
        try {
          // A component of another type means its entry point is absent, which is reported as an
          // IllegalStateException with the cast failure as its cause.
          component = (FragmentComponent) get();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        SubscriptionMixin
        subscriptionMixin =
            (SubscriptionMixin) ((FragmentComponent) component).subscriptionMixin();
        ProcessingPipelineDataService
            processingPipelineDataService =
                ((FragmentComponent) component)
                    .activityComponent.applicationScope.activityScope
                    .getProcessingService();
        OnboardingDataSource onboardingDataSource =
            ((FragmentComponent) component)
                .activityComponent.applicationScope.activityScope
                .getOnboardingStore();
        peer =
            new NightModeOverlayFragmentPeer(
                subscriptionMixin, processingPipelineDataService, onboardingDataSource);
        // Registered together with the peer, so the observer is added at most once.
        lifecycleRegistry.addObserver(new TracedFragmentLifecycle(trace, componentManager3));
      }
    } catch (Throwable e) {
      try {
        TraceContext.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceContext.exit();
  }

  @Override
  protected final FragmentComponentProvider createComponentManager() {
    return ComponentManagerFactory.create(this);
  }

  @Override
  public final void j() {
    try (TraceScope2 scope = trace.beginScope()) {
      trace.finish(trace.activeSpan);
      aO();
      attached = true;
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    trace.resume();
    LayoutInflater inflater;
    try {
      // The inflater's context is wrapped twice: first by the component provider around the base
      // inflater, then by ContextWrapperFactory around the resulting inflater.
      LayoutInflater fragmentInflater =
          LayoutInflater.from(
              FragmentComponentProvider.createInflaterContextWrapper(getBaseLayoutInflater(), this));
      inflater = LayoutInflater.from(new ContextWrapperFactory(this, fragmentInflater));
    } catch (Throwable e) {
      try {
        TraceContext.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceContext.exit();
    return inflater;
  }

  @Override
  public final Locale getLocale() {
    return Checks.localeOf(this);
  }

  @Override
  public final NightModeOverlayFragmentPeer getPeer() {
    // The peer is valid only between the first attach and j(); before that it is null, and after
    // that attached is true.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (attached) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final Context y() {
    // Returns null while no context wrapper exists yet, that is before attach; after that it
    // returns the cached context from e().
    if (contextWrapper == null) {
      return null;
    }
    return e();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    trace.resume();
    NightModeOverlayView nightModeOverlayView;
    try {
      aU(inflater, container, savedInstanceState);
      // Calling getPeer() here makes view creation fail fast if the peer is missing or j() has
      // already run.
      NightModeOverlayFragmentPeer peer = getPeer();

      nightModeOverlayView = (NightModeOverlayView) inflater.inflate(2131558577, container, false);
      nightModeOverlayView.setVisibility(View.GONE);
      // The controller must be set before the subscriptions below, because
      // ProgressPipelineCallback renders through it as soon as a value arrives.
      peer.overlayController = nightModeOverlayView.peer();

      SubscriptionMixin uiPipeline = peer.uiPipeline;
      ProcessingPipelineDataService progressService = peer.onboardingContextSource;
      // onboardingContextSource holds the processing service; its data is keyed by that service's
      // shotUuid, and the casts require it to be the ProcessingPipelineDataServiceImpl class.
      uiPipeline.subscribeWithoutTransform(
          ExecutorHelper.create(
              new ProcessingPipelineDataSupplier((ProcessingPipelineDataServiceImpl) progressService),
              ((ProcessingPipelineDataServiceImpl) progressService).shotUuid),
          peer.pipelineCallbacks);
      // progressSource holds the onboarding store, so this subscribes onboardingCallback to its
      // onboarding state.
      peer.uiPipeline.subscribeWithoutTransform(
          peer.progressSource.getStateSupplier(), peer.onboardingCallback);
    } catch (Throwable e) {
      try {
        TraceContext.exit();
      } catch (Throwable e1) {
        e.addSuppressed(e1);
      }
      throw e;
    }
    TraceContext.exit();
    return nightModeOverlayView;
  }
}
