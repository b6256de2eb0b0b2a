/*
 * Hosts the shutter controls panel by building a ShutterControlsPanelFragmentPeer the first time
 * it is attached and handing later lifecycle steps to that peer. f resolves the injected
 * component, reads the proto argument and gathers the peer's dependencies. g registers the
 * valid-ids callback, aa inflates the panel and subscribes the peer's callbacks, aj wires the
 * gallery click handler, ai checks stored ids and starts the camera mode, and j marks the fragment
 * destroyed. Most overrides wrap their work in a trace that ends on both the normal and the thrown
 * path. getPeer enforces the order: the peer is usable only between f and j.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cameralite.shuttercontrols.ShutterControlsPanelView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/**
 * Fragment that shows the shutter controls panel, delegating the work to
 * {@link ShutterControlsPanelFragmentPeer}.
 */
public final class ShutterControlsFragment extends FragmentComponentBase
    implements ComponentAware, udp, HasLifecycleCallbacks,
    Bindable {

  /**
   * Set once in f and never cleared; apart from f's null check, getPeer is the only reader, and it
   * guards against use before f or after j.
   */
  private ShutterControlsPanelFragmentPeer peer;

  /**
   * Set by j after onDestroyInternal returns; from then on f rejects any further attach and
   * getPeer throws.
   */
  private boolean destroyed;

  private Context context;

  /**
   * Handed out by ba and, once the peer exists, observed through the TracedFragmentLifecycle that
   * f adds.
   */
  private final FragmentLifecycleRegistry lifecycleCallbacks = new FragmentLifecycleRegistry(this);

  @Deprecated
  public ShutterControlsFragment() {
    super();
    ThreadChecks.ensureMainThread();
  }

  @Override
  public final void X(Activity activity) {
    traceManager.beginTrace();
    try {
      // super.X runs the base precondition whose message rejects a second attach with a different
      // context, then initializes the context wrapper if it is still null.
      super.X(activity);
    } catch (Throwable th) {
      try {
        TraceContext.endTrace();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceContext.endTrace();
  }

  @Override
  public final View aa(
      LayoutInflater inflater,
      ViewGroup containerViews,
      Bundle savedInstanceState) {
    traceManager.beginTrace();
    ShutterControlsPanelView view;
    try {
      onCreateViewInternal(inflater, containerViews, savedInstanceState);
      // getPeer throws unless f has already built the peer, so this step relies on attach having
      // run.
      ShutterControlsPanelFragmentPeer shutterControlsPanelFragmentPeer = getPeer();
      // The stored ids are cleared each time the view is rebuilt, before any subscription is made.
      shutterControlsPanelFragmentPeer.mediaStoreIdCache.clearIds();
      // Layout resource of the shutter controls panel.
      view = (ShutterControlsPanelView) shutterControlsPanelFragmentPeer.fragment.E()
          .inflate(2131558634, containerViews, false);
      // True only for a non-front camera without gallery-go; for example, isFrontCamera false with
      // isGalleryGoEnabled true gives false.
      boolean useDefaultGallery = !shutterControlsPanelFragmentPeer.isFrontCamera
          && !shutterControlsPanelFragmentPeer.isGalleryGoEnabled;
      // Each subscription pairs one peer data source with its peer callback; they are made on
      // every view creation, so a recreated view subscribes again.
      shutterControlsPanelFragmentPeer.executor.subscribeWithoutTransform(
          shutterControlsPanelFragmentPeer.cameraMode.fetchItem(useDefaultGallery),
          shutterControlsPanelFragmentPeer.postViewCallback);
      shutterControlsPanelFragmentPeer.executor.subscribeWithoutTransform(
          shutterControlsPanelFragmentPeer.cameraModeChecker.getOrientationKey(),
          shutterControlsPanelFragmentPeer.deviceOrientationCallback);
      shutterControlsPanelFragmentPeer.executor.subscribeWithoutTransform(
          shutterControlsPanelFragmentPeer.tooltipController.dataSource(),
          shutterControlsPanelFragmentPeer.tooltipToShowCallback);
      // The check runs after inflation and subscription; a null view throws, and the trace is
      // still ended through the catch.
      if (view == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable th) {
      try {
        TraceContext.endTrace();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceContext.endTrace();
    return view;
  }

  @Override
  public final void ai() {
    // Uses a resume-specific scope that is closed with close rather than TraceContext.endTrace,
    // and enters the current trace before any work.
    TraceScope2 traceScope = traceManager.beginResumeTrace();
    try {
      FragmentTrace trace = traceManager;
      trace.enter(trace.currentTrace);
      onResumeInternal();
      ShutterControlsPanelFragmentPeer shutterControlsPanelFragmentPeer = getPeer();
      // Retaining is switched off on each resume before the ids are inspected.
      shutterControlsPanelFragmentPeer.mediaStoreIdCache.setRetainIds(false);
      // The asynchronous id check runs only when gallery-go is on and ids exist; its result goes
      // to validMediaStoreIdsCallback, the callback g registered with the same executor.
      if (shutterControlsPanelFragmentPeer.isGalleryGoEnabled
          && !shutterControlsPanelFragmentPeer.mediaStoreIdCache.getIds().isEmpty()) {
        shutterControlsPanelFragmentPeer.cameraLiteExecutor.listen(
            FutureResult.of(shutterControlsPanelFragmentPeer.mediaStoreIdsFetcher.filterExistingIds(
                shutterControlsPanelFragmentPeer.mediaStoreIdCache.getIds())),
            FutureKey.of(false),
            shutterControlsPanelFragmentPeer.validMediaStoreIdsCallback);
      }
      shutterControlsPanelFragmentPeer.cameraMode.start();
      if (shutterControlsPanelFragmentPeer.getShutterButton().isEnabled()) {
        shutterControlsPanelFragmentPeer.permissionsManager.logShutterReady();
      }
    } catch (Throwable th) {
      try {
        traceScope.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    traceScope.close();
  }

  @Override
  public final void aj(View view, Bundle savedInstanceState) {
    traceManager.beginTrace();
    try {
      // The view is stored against the context from y, which is null until the context wrapper
      // exists.
      Objects2.forContext(y()).view = view;
      Class<ShutterMarkerTwo> cls = ShutterMarkerTwo.class;
      ShutterControlsPanelFragmentPeer shutterControlsPanelFragmentPeer = getPeer();
      // ShutterMarkerTwo events reaching this fragment go to a GalleryButtonClickHandler bound to
      // the current peer, registered before onViewCreatedInternal runs.
      Objects2.listen(
          this,
          cls,
          new GalleryButtonClickHandler(shutterControlsPanelFragmentPeer));
      onViewCreatedInternal(view, savedInstanceState);
    } catch (Throwable th) {
      try {
        TraceContext.endTrace();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceContext.endTrace();
  }

  @Override
  public final FragmentLifecycleRegistry ba() {
    return this.lifecycleCallbacks;
  }

  @Override
  @Deprecated
  public final Context e() {
    // The first call builds the ContextWrapperFactory from contextWrapper; later calls return that
    // same object even if contextWrapper changes.
    if (context == null) {
      context = new ContextWrapperFactory(this, contextWrapper);
    }
    return context;
  }

  @Override
  public final void f(Context context) {
    traceManager.beginTrace();
    try {
      // Checked before super.f, so a destroyed instance throws without touching the context
      // wrapper or the peer.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.f(context);
      // The peer and its lifecycle observer are created only on the first attach; later attaches
      // reuse them.
      if (peer == null) {
        Object obj;
        try {
          // a returns what the lazily created component manager supplies; a ClassCastException
          // means it is not a FragmentComponent, and it is rethrown with the entry-point hint.
          obj = (FragmentComponent) a();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        FragmentComponent component = (FragmentComponent) obj;
        Bundle bundle = component.arguments();
        lhe extensionRegistry =
            component.activityComponent.applicationScope.activityScope.extensionRegistry();
        kbg.f(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"),
            "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
        // The metadata proto is read from the bundle under TIKTOK_FRAGMENT_ARGUMENT, passing
        // DEFAULT_INSTANCE and the activity-scope extension registry.
        ShutterControlsMetadata shutterControlsMetadata =
            ProtoBundles.getProto(
                bundle,
                "TIKTOK_FRAGMENT_ARGUMENT",
                ShutterControlsMetadata.DEFAULT_INSTANCE,
                extensionRegistry);
        udy.b(shutterControlsMetadata);
        es fragment = component.fragment;
        if (!(fragment instanceof ShutterControlsFragment)) {
          String peerClassName = String.valueOf(ShutterControlsPanelFragmentPeer.class);
          String fragmentClassName = String.valueOf(fragment.getClass());
          // 158 is the combined length of the three fixed message pieces, so class names of 60 and
          // 50 characters give a capacity of 268.
          int length = String.valueOf(peerClassName).length() + 158
              + String.valueOf(fragmentClassName).length();
          String message = new StringBuilder(length)
              .append("Attempt to inject a Fragment wrapper of type ").append(peerClassName)
              .append(", but the wrapper available is of type: ").append(fragmentClassName)
              .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
              .toString();
          throw new IllegalStateException(message);
        }
        ShutterControlsFragment shutterControlsFragment = (ShutterControlsFragment) fragment;
        udy.b(shutterControlsFragment);

        SubscriptionMixin subscriptionMixin = (SubscriptionMixin) component.subscriptionMixin();
        PostviewDataServiceImpl postviewDataServiceImpl =
            component.activityComponent.applicationScope.activityScope.getFrameAnalyzer();
        RetainedIdTracker retainedIdTracker =
            component.activityComponent.applicationScope.activityScope.retainedIdTracker();
        FutureCallbacksMixin futureCallbackMixin = component.futuresMixin();
        MediaStoreDataSourceImpl mediaStoreDataSourceImpl =
            component.activityComponent.applicationScope.activityScope.mediaStoreDataSource();

        PackageHelper packageHelper =
            component.activityComponent.applicationScope.activityScope.packageHelper();
        BitmapCache bitmapCache =
            component.activityComponent.applicationScope.activityScope.getBitmapCache();
        Context appContext =
            component.activityComponent.applicationScope.activityScope.contextHolder.appContext;
        // A new ReviewIntentFactory is made for each peer from the package helper, bitmap cache
        // and application context.
        ReviewIntentFactory reviewIntentFactory =
            new ReviewIntentFactory(packageHelper, bitmapCache, appContext);

        InteractionLoggerImpl interactionLoggerImpl =
            component.activityComponent.applicationScope.activityScope.interactionLogger();
        FeedbackController systemFeedbackController =
            component.activityComponent.applicationScope.activityScope.getWipeoutSetup();
        ShutterReadyLatencyLogger shutterReadyLatencyLogger =
            component.activityComponent.shutterReadyLatencyLogger();
        RotationProvider rotationProvider =
            component.activityComponent.applicationScope.activityScope.rotationProvider();
        CameraStateProvider cameraStateProvider =
            component.activityComponent.applicationScope.activityScope.cameraStateProvider();
        EventPublisher eventPublisher =
            component.activityComponent.applicationScope.activityScope.getTooltipDataStore();
        TooltipViewFactory tooltipViewFactory = component.tooltipViewFactory();

        // Arguments are positional and must follow the peer constructor's order. Several come from
        // the activity scope, shutterReadyLatencyLogger comes from the activity component, and the
        // mixins and tooltip view factory come from the component itself.
        peer = new ShutterControlsPanelFragmentPeer(
            shutterControlsMetadata,
            shutterControlsFragment,
            subscriptionMixin,
            postviewDataServiceImpl,
            retainedIdTracker,
            futureCallbackMixin,
            mediaStoreDataSourceImpl,
            reviewIntentFactory,
            interactionLoggerImpl,
            systemFeedbackController,
            shutterReadyLatencyLogger,
            rotationProvider,
            cameraStateProvider,
            eventPublisher,
            tooltipViewFactory);

        LifecycleRegistry registry = lifecycleRegistry;
        FragmentTrace trace = traceManager;
        FragmentLifecycleRegistry lifecycle = this.lifecycleCallbacks;
        // The traced observer is added only here, so it is registered once per fragment, together
        // with the peer.
        registry.addObserver(new TracedFragmentLifecycle(trace, lifecycle));
      }
    } catch (Throwable th2) {
      try {
        TraceContext.endTrace();
      } catch (Throwable th3) {
        th2.addSuppressed(th3);
      }
      throw th2;
    }
    TraceContext.endTrace();
  }

  @Override
  public final void g(Bundle savedInstanceState) {
    traceManager.beginTrace();
    try {
      onCreateInternal(savedInstanceState);
      ShutterControlsPanelFragmentPeer shutterControlsPanelFragmentPeer = getPeer();
      // The valid-ids callback is registered on create, ahead of the resume step in ai that may
      // deliver results to it.
      shutterControlsPanelFragmentPeer.cameraLiteExecutor.registerCallback(
          shutterControlsPanelFragmentPeer.validMediaStoreIdsCallback);
    } catch (Throwable th) {
      try {
        TraceContext.endTrace();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceContext.endTrace();
  }

  @Override
  protected final udm createComponentManager() {
    // Replaces the base method, which throws; the base a calls this at most once, under its lock.
    return ComponentManagerFactory.create(this);
  }

  @Override
  public final void j() {
    TraceScope2 traceScope = traceManager.beginDestroyTrace();
    try {
      FragmentTrace trace = traceManager;
      trace.enter(trace.currentTrace);
      onDestroyInternal();
      // destroyed is set only after onDestroyInternal returns; if that call throws, the flag stays
      // false and getPeer keeps working.
      destroyed = true;
    } catch (Throwable th) {
      try {
        traceScope.close();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    traceScope.close();
  }

  @Override
  public final LayoutInflater k(Bundle savedInstanceState) {
    traceManager.beginTrace();
    LayoutInflater inflater;
    try {
      // Builds two layers: an inflater from the context that udm.f returns, then one from a
      // ContextWrapperFactory over that inflater.
      LayoutInflater baseInflater = LayoutInflater.from(udm.f(aG(), this));
      inflater = LayoutInflater.from(new ContextWrapperFactory(this, baseInflater));
    } catch (Throwable th) {
      try {
        TraceContext.endTrace();
      } catch (Throwable th2) {
        th.addSuppressed(th2);
      }
      throw th;
    }
    TraceContext.endTrace();
    return inflater;
  }

  @Override
  public final Locale getLocale() {
    return Checks.localeOf(this);
  }

  @Override
  public final ShutterControlsPanelFragmentPeer getPeer() {
    ShutterControlsPanelFragmentPeer shutterControlsPanelFragmentPeer = peer;
    // Null is checked first, so a fragment that was never attached reports "before initialized"
    // even if j ran.
    if (shutterControlsPanelFragmentPeer != null) {
      if (!destroyed) {
        return shutterControlsPanelFragmentPeer;
      }
      throw new IllegalStateException("peer() called after destroyed.");
    }
    throw new IllegalStateException("peer() called before initialized.");
  }

  @Override
  public final Context y() {
    // Returns null until the base class sets contextWrapper, and after that always the cached
    // context from e.
    if (contextWrapper == null) {
      return null;
    }
    return e();
  }
}
