/*
 * Fragment that inflates the top layout view, builds one peer holding its collaborators, and
 * routes every lifecycle callback through trace bookkeeping. onAttach(Context) creates the peer
 * from the injected component and a proto argument; onCreateView then inflates the view, adds the
 * storage indicator child fragment when needed and subscribes the peer's callbacks; onViewCreated
 * registers event and click listeners. Most callbacks reach the peer through getPeer, so they only
 * work after the first attach and before onDestroy. The peer, the destroyed flag and a cached
 * context are the state shared across these calls.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cameralite.toplayout.TopLayoutView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/** Hosts the top layout view and its storage indicator child fragment. */
public final class StorageIndicatorFragment2 extends TopLayoutFragmentBase
    implements ComponentAware, ComponentManager, HasLifecycleCallbacks, Bindable {
  /**
   * Assigned once, in onAttach(Context), and read through getPeer, which throws before that
   * assignment or after onDestroy.
   */
  private TopLayoutFragmentPeer peer;
  /**
   * Exposed through ba() and handed, in onAttach(Context), to a TracedFragmentLifecycle observer
   * registered on the lifecycle registry.
   */
  private final FragmentLifecycleRegistry fragmentLifecycle = new FragmentLifecycleRegistry(this);
  /**
   * Built on the first getContext call and reused afterwards.
   */
  private Context context;
  /**
   * Set only when performDestroy returns normally; once true, onAttach(Context) refuses to run and
   * getPeer throws.
   */
  private boolean destroyed;

  @Deprecated
  public StorageIndicatorFragment2() {
    super();
    ThreadUtils.checkThread();
  }

  @Override
  public final void onAttach(Activity activity) {
    trace.ensureThread();
    // Each traced callback ends the trace on both the normal and the failing path; if ending it
    // also fails, that failure is attached as suppressed so the original throwable still
    // propagates.
    try {
      super.onAttach(activity);
    } catch (Throwable thrown) {
      try {
        TraceContext.end();
      } catch (Throwable suppressed) {
        thrown.addSuppressed(suppressed);
      }
      throw thrown;
    }
    TraceContext.end();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    trace.ensureThread();
    TopLayoutView view;
    try {
      onCreateViewBase(inflater, container, savedInstanceState);
      final TopLayoutFragmentPeer peerInstance = getPeer();
      // Inflated with attachToRoot false because the view is returned to the fragment system
      // rather than added to the container here.
      view = (TopLayoutView) peerInstance.fragment.E()
          .inflate(R.layout.top_layout_view, container, false);
      peerInstance.presenter = view.peer();
      // The tag lookup keeps a second storage indicator from being added when one with that tag
      // already exists, and compact mode skips it entirely.
      if (peerInstance.fragment.x().E("StorageIndicatorFragment") == null
          && !peerInstance.isCompactMode) {
        GeneratedMessageLiteBuilder builder = FragmentArgument.DEFAULT_INSTANCE.m();
        if (builder.c) {
          builder.p();
          builder.c = false;
        }
        ((FragmentArgument) builder.b).cameraMode = StorageUtils.toSettingValue(3);
        FragmentArgument args = (FragmentArgument) builder.k();
        StorageIndicatorFragment fragment = new StorageIndicatorFragment();
        ComponentManager.h(fragment);
        ComponentManagerFactory.c(fragment, args);
        gc transaction = peerInstance.fragment.x().e();
        transaction.o(R.id.storage_indicator_fragment_container, fragment,
            "StorageIndicatorFragment");
        transaction.b();
      }
      // All six subscriptions go through the peer's executor and are made on every onCreateView
      // call, after the child fragment step.
      peerInstance.executor.subscribeWithoutTransform(peerInstance.flashModeLogger.getSettingsKey(), peerInstance.settingsCallback);
      peerInstance.executor.subscribeWithoutTransform(peerInstance.modeController.getDataSource(), peerInstance.sdCardCallback);
      peerInstance.executor
          .subscribeWithoutTransform(peerInstance.deviceState.getState(), new VideoStateDataCallback(peerInstance));
      peerInstance.executor.subscribeWithoutTransform(peerInstance.onboardingService.getStateSupplier(), peerInstance.onboardingCallback);
      peerInstance.executor.subscribeWithoutTransform(peerInstance.tooltipManager.getOrientationKey(), peerInstance.deviceOrientationCallback);
      peerInstance.executor.subscribeWithoutTransform(peerInstance.tooltipController.dataSource(), peerInstance.tooltipCallback);
      // Checked only after the subscriptions; a null view throws here and the catch block still
      // ends the trace.
      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable thrown) {
      try {
        TraceContext.end();
      } catch (Throwable suppressed) {
        thrown.addSuppressed(suppressed);
      }
      throw thrown;
    }
    TraceContext.end();
    return view;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    trace.ensureThread();
    try {
      // The tracer is bound to the context from y(), which is null when no host context is set.
      ViewTracer tracer = Objects2.createViewTracer(this.y());
      tracer.view = view;
      final TopLayoutFragmentPeer peerInstance = getPeer();
      // Five event types each get a TopLayoutEventHandler on the same peer; the differently typed
      // null array arguments only pick which constructor overload is used.
      Objects2.listen(this, FlashModeChangedEvent.class,
          new TopLayoutEventHandler(peerInstance, (byte[]) null));
      Objects2.listen(this, CameraTypeChangedEvent.class,
          new TopLayoutEventHandler(peerInstance));
      Objects2.listen(this, ExposureModeChangedEvent.class,
          new TopLayoutEventHandler(peerInstance, (char[]) null));
      Objects2.listen(this, AspectRatioChangedEvent.class,
          new TopLayoutEventHandler(peerInstance, (short[]) null));
      Objects2.listen(this, ZoomChangedEvent.class,
          new TopLayoutEventHandler(peerInstance, (int[]) null));
      // Both buttons are looked up inside the view passed to this callback, so they must exist in
      // top_layout_view.
      tracer.setTracedClickListener(tracer.view.findViewById(R.id.show_settings_button),
          new ShowSettingsClickListener());
      tracer.setTracedClickListener(tracer.view.findViewById(R.id.open_settings_button),
          new OpenSettingsClickListener(peerInstance));
      // The base onViewCreated runs last, after every listener is registered.
      onViewCreatedBase(view, savedInstanceState);
    } catch (Throwable thrown) {
      try {
        TraceContext.end();
      } catch (Throwable suppressed) {
        thrown.addSuppressed(suppressed);
      }
      throw thrown;
    }
    TraceContext.end();
  }

  @Override
  public final FragmentLifecycleRegistry ba() {
    return this.fragmentLifecycle;
  }

  @Override
  @Deprecated
  public final Context getContext() {
    // Lazy creation means every caller after the first gets the same wrapper instance.
    if (this.context == null) {
      this.context = new ContextWrapperFactory(this, this.hostContext);
    }
    return this.context;
  }

  @Override
  public final void onAttach(Context context) {
    trace.ensureThread();
    try {
      // Reattaching after onDestroy is rejected, since destroyed is never reset.
      if (this.destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is built only on the first attach; a later attach before destroy keeps the
      // existing peer and skips re-registering the lifecycle observer.
      if (this.peer == null) {
        Object component;
        try {
          // A component that is not a FragmentComponent is reported as a missing entry point, with
          // the cast failure kept as the cause.
          component = (FragmentComponent) this.get();
        } catch (ClassCastException exc) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              exc);
        }

        Bundle arguments = ((FragmentComponent) component).arguments();
        AccountStore accountStore = ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getAccountStore();
        // The argument must be present under this key before ProtoBundles reads it, falling back
        // to the QuickSettingsOptions default instance as the parse prototype.
        Preconditions.f(
            arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
            "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        QuickSettingsOptions quickSettingsOptions =
            ProtoBundles.getProto(
                arguments,
                "TIKTOK_FRAGMENT_ARGUMENT",
                QuickSettingsOptions.DEFAULT_INSTANCE,
                accountStore);
        ModuleFactories.checkNotNullFromProvides(quickSettingsOptions);
        es wrapper = ((FragmentComponent) component).fragment;
        Object injected;
        // The injected wrapper must be this fragment's class; any other type aborts attachment
        // with a message naming both types.
        if (wrapper instanceof StorageIndicatorFragment2) {
          injected = wrapper;
        } else {
          String peerType = String.valueOf(TopLayoutFragmentPeer.class);
          injected = wrapper.getClass();
          // Capacity is the two type-name lengths plus 158 for the fixed text, so the builder need
          // not grow.
          StringBuilder message = new StringBuilder(peerType.length() + 158 + String.valueOf(injected).length());
          message.append("Attempt to inject a Fragment wrapper of type ").append(peerType).append(", but the wrapper available is of type: ");
          throw new IllegalStateException(message.append(injected).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
        }

        StorageIndicatorFragment2 fragment = (StorageIndicatorFragment2) injected;
        ModuleFactories.checkNotNullFromProvides(fragment);
        SubscriptionMixin subscriptionMixin = (SubscriptionMixin) ((FragmentComponent) component).subscriptionMixin();
        EventPublisher topLayoutDataService = ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getTooltipDataStore();
        ((FragmentComponent) component).activityComponent.applicationScope.activityScope.ensureInitialized();
        this.peer = new TopLayoutFragmentPeer(quickSettingsOptions, fragment, subscriptionMixin, topLayoutDataService, ((FragmentComponent) component).fadeAnimations(), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.interactionLogger(), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.sdCardAvailabilityManager(), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getFlagsProvider(), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.userSettingsManager(), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getDeviceFeatureFlagC(), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getNightModeFeatureConfig(), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getOnboardingStore(), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getDeviceFeatureFlagA(), new QuickSettingIconStore(((FragmentComponent) component).activityComponent.applicationScope.activityScope.contextHolder.appContext), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.rotationProvider(), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getDeviceFeatureFlagE(), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getDeviceFeatureFlagB(), ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getDeviceFlag());
        androidx.lifecycle.LifecycleRegistry registry = this.lifecycleRegistry;
        FragmentTrace fragmentTrace = this.trace;
        FragmentLifecycleRegistry tracedLifecycle = this.fragmentLifecycle;
        // Added in the same branch as peer creation, so only one traced observer is registered per
        // instance.
        registry.addObserver(new TracedFragmentLifecycle(fragmentTrace, tracedLifecycle));
      }
    } catch (Throwable thrown) {
      try {
        TraceContext.end();
      } catch (Throwable suppressed) {
        thrown.addSuppressed(suppressed);
      }
      throw thrown;
    }
    TraceContext.end();
  }

  @Override
  protected final FragmentComponentProvider createComponentManager() {
    return ComponentManagerFactory.create(this);
  }

  @Override
  public final void onDestroy() {
    // Unlike the other callbacks, destruction opens a trace scope and closes it on both paths
    // instead of calling ensureThread and TraceContext.end.
    TraceScope2 traceScope = this.trace.begin();
    try {
      this.trace.setParent(this.trace.parent);
      this.performDestroy();
      // If performDestroy throws, destroyed stays false and getPeer keeps returning the peer.
      this.destroyed = true;
    } catch (Throwable thrown) {
      try {
        traceScope.close();
      } catch (Throwable suppressed) {
        thrown.addSuppressed(suppressed);
      }

      throw thrown;
    }

    traceScope.close();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    trace.ensureThread();
    LayoutInflater result;
    try {
      // The default inflater is first wrapped by ComponentManager.f, then its context is wrapped
      // again by ContextWrapperFactory for this fragment.
      LayoutInflater inflater = LayoutInflater.from(ComponentManager.f(getDefaultLayoutInflater(), this));
      result = LayoutInflater.from(new ContextWrapperFactory(this, inflater));
    } catch (Throwable thrown) {
      try {
        TraceContext.end();
      } catch (Throwable suppressed) {
        thrown.addSuppressed(suppressed);
      }
      throw thrown;
    }
    TraceContext.end();
    return result;
  }

  @Override
  public final void onPause() {
    trace.ensureThread();
    try {
      onPauseBase();
      final TopLayoutFragmentPeer peerInstance = getPeer();
      // The flag is written after the base pause work, so a failure there leaves it unchanged.
      peerInstance.isDisabled = false;
    } catch (Throwable thrown) {
      try {
        TraceContext.end();
      } catch (Throwable suppressed) {
        thrown.addSuppressed(suppressed);
      }
      throw thrown;
    }
    TraceContext.end();
  }

  @Override
  public final void onResume() {
    trace.ensureThread();
    try {
      onResumeBase();
      final TopLayoutFragmentPeer peerInstance = getPeer();
      // Written after onResumeBase, so it changes only when the base resume work succeeds.
      peerInstance.isDisabled = true;
    } catch (Throwable thrown) {
      try {
        TraceContext.end();
      } catch (Throwable suppressed) {
        thrown.addSuppressed(suppressed);
      }
      throw thrown;
    }
    TraceContext.end();
  }

  @Override
  public final Locale getLocale() {
    // Locale resolution is delegated entirely to Checks.getLocale with this fragment.
    return Checks.getLocale(this);
  }

  @Override
  public final TopLayoutFragmentPeer getPeer() {
    // The null check comes first, so a fragment destroyed before ever attaching reports "before
    // initialized".
    TopLayoutFragmentPeer current = this.peer;
    if (current == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return current;
    }
  }

  @Override
  public final Context y() {
    // Returns null while detached from a host; otherwise it returns getContext, creating the
    // cached wrapper if needed.
    return this.hostContext == null ? null : this.getContext();
  }
}
