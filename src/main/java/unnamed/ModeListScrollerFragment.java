/*
 * Fragment that wraps each lifecycle callback in a trace and hands mode-list work to a peer built
 * once on attach. f gathers dependencies from the injected component and builds the peer, and
 * onCreate registers the onboarding callback. onCreateView inflates the scroll view, wires the
 * layout, scroll and touch listeners, adds one button per initial mode and selects the default.
 * onViewCreated registers the mode-selection handler. getPeer throws before attach and after
 * destroy, so peer access depends on this order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.apps.cameralite.uistate.modeswitcher.LockableHorizontalScrollView;
import com.google.android.apps.cameralite.uistate.modeswitcher.ModeListView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.ArrayList;
import java.util.Locale;

/** Controller layer for the mode list UI. */
public final class ModeListScrollerFragment extends HiltFragmentBase
    implements ComponentAware, ComponentManager, HasLifecycleCallbacks, Bindable {
  /**
   * Assigned in f only while null, so it is never replaced; read through getPeer, which guards its
   * lifetime.
   */
  private ModeListScrollerFragmentPeer peer;
  private Context context;
  private final FragmentLifecycleRegistry traceLifecycle = new FragmentLifecycleRegistry(this);
  /**
   * Once true, getPeer throws and a further attach is refused.
   */
  private boolean attached;

  @Deprecated
  public ModeListScrollerFragment() {
    super();
    ThreadChecks.checkMainThread();
  }

  @Override
  public final void X(Activity activity) {
    // The trace is exited on both paths; if exiting fails while an exception is in flight, that
    // failure is added as suppressed and the original is rethrown.
    fragmentTrace.enter();
    try {
      super.X(activity);
    } catch (Throwable e) {
      try {
        TraceContext.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceContext.exit();
  }

  /** {@inheritDoc} */
  @Override
  @Deprecated
  public final Context e() {
    // Created on the first call and reused afterwards, so every caller gets the same wrapper.
    if (context == null) {
      context = new ContextWrapperFactory(this, componentContext);
    }
    return context;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle icicle) {
    fragmentTrace.enter();
    LayoutInflater inflater;
    try {
      // The base inflater's context is wrapped twice, first by the component provider and then by
      // a ContextWrapperFactory for this fragment.
      LayoutInflater baseInflater = LayoutInflater.from(
          FragmentComponentProvider.createInflaterContextWrapper(getBaseLayoutInflater(), this));
      inflater = LayoutInflater.from(new ContextWrapperFactory(this, baseInflater));
    } catch (Throwable e) {
      try {
        TraceContext.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceContext.exit();
    return inflater;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                 Bundle savedInstanceState) {
    fragmentTrace.enter();
    LockableHorizontalScrollView view;
    try {
      performCreateView(inflater, container, savedInstanceState);
      ModeListScrollerFragmentPeer peer = getPeer();
      // Reset so the first layout of the new view scrolls and records the starting mode again.
      peer.settled = false;
      // The arguments must hold this list of mode numbers; its order becomes the button order.
      ArrayList<Integer> initialModeNumbers =
          peer.fragment.arguments.getIntegerArrayList("INITIAL_MODES_KEY");
      ArrayList<CameraMode> initialModes = new ArrayList<>(initialModeNumbers.size());
      int size = initialModeNumbers.size();
      for (int i = 0; i < size; i++) {
        initialModes.add(CameraMode.forNumber(initialModeNumbers.get(i).intValue()));
      }
      // Inflated without attaching to the container; the fragment framework attaches the returned
      // view.
      view = (LockableHorizontalScrollView) inflater.inflate(2131558566, container, false);
      ModeListView modeListView = (ModeListView) view.findViewById(2131362398);
      // The layout and touch listeners are wrapped by uiTracer, and the scroll listener by the
      // FilterListenerTracer in traceFactory.
      modeListView.addOnLayoutChangeListener(
          new TracingLayoutChangeListener(peer.uiTracer, new ModeListLayoutListener(peer)));
      view.setOnScrollChangeListener(
          new TracedScrollChangeListener(
              peer.traceFactory, new ModeListScrollListener(peer, modeListView)));
      view.setOnTouchListener(
          peer.uiTracer.wrapOnTouchListener(
              new ModeListTouchListener(peer, modeListView), "scrollOnReleaseListener"));
      if (modeListView == null) {
        throw new IllegalStateException("Mode list is not ready to receive commands yet.");
      }
      modeListView.peer();
      ModeListAdapter adapter = modeListView.peer();
      // Adds one button per initial mode; a duplicate mode fails the argument check before any
      // button is made for it.
      for (CameraMode mode : initialModes) {
        ThreadChecks.checkMainThread();
        Checks.checkArgument(
            !adapter.modeButtons.containsKey(mode), "Mode already exists in the mode list.");
        Button button = (Button) LayoutInflater.from(adapter.context)
            .inflate(2131558565, adapter.modeListView2, false);
        // View.IMPORTANT_FOR_ACCESSIBILITY_YES
        button.setImportantForAccessibility(1);
        adapter.modeButtons.put(mode, button);
        adapter.modeListView2.addView(button);
        // The horizontal padding is the sum of two dimension resources and is applied to both
        // sides; the vertical padding is kept.
        int padding = adapter.context.getResources().getDimensionPixelSize(2131165804)
            + adapter.context.getResources().getDimensionPixelSize(2131165800);
        String modeName = adapter.modeNames.getModeName(mode);
        button.setPadding(padding, button.getPaddingTop(), padding, button.getPaddingBottom());
        button.setText(modeName);
        button.setContentDescription(adapter.modeNames.getModeContentDescription(mode));
        // Binds each button to a ModeSelectionEvent for its mode; such events reach the
        // ModeSelectedCallback registered in onViewCreated.
        adapter.eventBus.setClickListener(button, ModeSelectionEvent.of(mode));
      }
      // Only the visual selection is set here; currentMode stays unset until the first layout
      // change.
      modeListView.peer().selectMode(peer.defaultMode);
      // Subscribes to onboarding state regardless of staleness, delivered to
      // OnboardingContextCallback.
      peer.subscriptionMixin.subscribe(
          peer.onboardingManager.getStateSupplier(),
          Staleness.DONT_CARE,
          new OnboardingContextCallback(peer));
      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable e) {
      try {
        TraceContext.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceContext.exit();
    return view;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    fragmentTrace.enter();
    try {
      // Stores the view for the event helper under this fragment's context before the
      // ModeSelectionEvent listener is registered.
      Objects2.forContext(y()).view = view;
      Objects2.listen(this, ModeSelectionEvent.class,
          new ModeSelectedCallback(getPeer()));
      performViewCreated(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        TraceContext.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceContext.exit();
  }

  @Override
  public final FragmentLifecycleRegistry ba() {
    return traceLifecycle;
  }

  @Override
  public final void f(Context context) {
    // Builds the peer only if none exists. It resolves the component and checks that the
    // component's fragment is this wrapper type. It then gathers stores, mixins, tracers and the
    // string provider, and registers a lifecycle observer.
    this.fragmentTrace.enter();
    try {
      // A fragment instance can be attached only once, and attached is set in onDestroy.
      if (attached) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment"
                + " instance.");
      }
      super.f(context);
      if (peer == null) {
        Object c;
        try {
          // A ClassCastException means the component lacks this fragment's entry point; it is
          // rethrown as IllegalStateException with the cause kept.
          c = (FragmentComponent) a();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in "
              + "your @TestRoot, check that you're not missing the one for this class.", e);
        }
        // The tracer is fetched twice from the same scope. One copy is wrapped in
        // FilterListenerTracer for scroll tracing; the other is passed directly and used for
        // layout and touch tracing.
        CameraAppComponent appComponent =
            ((FragmentComponent) c).activityComponent.applicationScope.activityScope;
        Context applicationContext = appComponent.contextHolder.appContext;
        // Passed to the peer as its CameraEventListener; setCurrentMode casts it back to reach the
        // logger future and executor.
        InteractionLoggerImpl logModeSwitchUseCase = appComponent.interactionLogger();
        TraceWrapper traceWrapper = ((FragmentComponent) c).activityComponent
            .applicationScope.activityScope.getTracer();
        FilterListenerTracer traceDecorator = new FilterListenerTracer(traceWrapper);
        es fragment = ((FragmentComponent) c).fragment;
        if (!(fragment instanceof ModeListScrollerFragment)) {
          throw new IllegalStateException(String.format(
              "Attempt to inject a Fragment wrapper of type %s, but the wrapper available is of"
              + " type: %s. Does your peer's @Inject constructor reference the wrong wrapper"
              + " class?",
              ModeListScrollerFragmentPeer.class,
              fragment.getClass()));
        }
        ModeListScrollerFragment fragmentImpl = (ModeListScrollerFragment) fragment;
        ModuleFactories.checkNotNullFromProvides(fragmentImpl);
        AccountStore userStatePeriodicStore = ((FragmentComponent) c).activityComponent
            .applicationScope.activityScope.getAccountStore();
        OnboardingDataSource onboardingDataSource = ((FragmentComponent) c).activityComponent
            .applicationScope.activityScope.getOnboardingStore();
        FutureCallbacksMixin futuresMixin = ((FragmentComponent) c).futuresMixin();
        SubscriptionMixin subscriptionMixin =
            (SubscriptionMixin) ((FragmentComponent) c).subscriptionMixin();
        ModeSwitchLatencyTracker surfaceBinder = ((FragmentComponent) c).activityComponent
            .applicationScope.activityScope.getSurfaceBinder();
        TraceWrapper traceWrapper2 = ((FragmentComponent) c).activityComponent
            .applicationScope.activityScope.getTracer();
        ModeStringProvider modeStringProvider = ((FragmentComponent) c).modeStringProvider();
        peer = new ModeListScrollerFragmentPeer(
            applicationContext,
            logModeSwitchUseCase,
            traceDecorator,
            fragmentImpl,
            userStatePeriodicStore,
            onboardingDataSource,
            futuresMixin,
            subscriptionMixin,
            surfaceBinder,
            traceWrapper2,
            modeStringProvider);
        // Ties the fragment trace to lifecycle events through traceLifecycle, which ba returns.
        lifecycleRegistry.addObserver(new TracedFragmentLifecycle(fragmentTrace, traceLifecycle));
      }
    } catch (Throwable e) {
      try {
        TraceContext.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceContext.exit();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    fragmentTrace.enter();
    try {
      // Registers onboardingFutures with the futures mixin; showEducationCardIfNeeded later passes
      // that same callback to listen.
      performCreate(savedInstanceState);
      ModeListScrollerFragmentPeer peer = getPeer();
      peer.futuresMixin.registerCallback(peer.onboardingFutures);
    } catch (Throwable e) {
      try {
        TraceContext.exit();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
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
  public final void onDestroy() {
    // The scope closes the trace even if performDestroy throws.
    try (TraceScope traceClose = fragmentTrace.openScope()) {
      fragmentTrace.restoreTrace(fragmentTrace.parentTrace);
      performDestroy();
      // The flag is set after performDestroy, so peer access during destruction still works; if
      // performDestroy throws, the flag stays false.
      attached = true;
    }
  }

  @Override
  public final Context y() {
    // Returns null until the component context exists, so no wrapper is created before then.
    if (componentContext == null) {
      return null;
    }
    return e();
  }

  @Override
  public final Locale getLocale() {
    return Checks.localeOf(this);
  }

  /**
   * Returns the Peer associated with this Fragment.
   */
  @Override
  public final ModeListScrollerFragmentPeer getPeer() {
    // Throws before f has built the peer and after onDestroy has completed.
    ModeListScrollerFragmentPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (attached) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }
}
