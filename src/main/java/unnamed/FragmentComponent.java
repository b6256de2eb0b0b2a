package unnamed;

import android.os.Bundle;
import com.bumptech.glide.Glide;
import com.google.android.apps.cameralite.capture.LayoutHelperMixin;

/**
 * The component of one fragment: built by the fragment's component manager from its activity's
 * component, it hands the fragment's peer the fragment, its arguments and what the fragment scope
 * makes, and reaches the activity's and the application's bindings through activityComponent.
 */
public final class FragmentComponent implements ComponentMarker {
  public final ActivityScopeComponent activityComponent;
  public final es fragment;
  /** Hands out the bound fragment. */
  public final Provider6<es> fragmentProvider;
  /** A provider cache slot that the fragment's views fill on first use. */
  public volatile Provider6 fragmentComponentProvider;
  private volatile LayoutHelperMixin layoutHelperMixin;
  private volatile RequestManagerHolder requestManagerHolder;
  private volatile SubscriptionMixin subscriptionMixin;

  public FragmentComponent(ActivityScopeComponent activityComponent, es fragment) {
    this.activityComponent = activityComponent;
    this.fragment = fragment;
    this.fragmentProvider = new Provider6<es>() {
      @Override
      public es get() {
        return fragment;
      }
    };
  }

  /** The fragment's arguments; a fragment made without them fails here. */
  public final Bundle arguments() {
    Bundle arguments = fragment.getArguments();
    ModuleFactories.checkNotNullFromProvides(arguments);
    return arguments;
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

  /** A new task runner over the fragment's activity on each call, as playStoreIntentFactory is made. */
  public final TaskRunner taskRunner() {
    return new TaskRunner(activityComponent.getActivity());
  }

  /**
   * The fragment's data subscriptions: one per fragment component, made on first use, reporting
   * through the application's change tracker. Returned as Object, so callers cast it.
   */
  public final Object subscriptionMixin() {
    SubscriptionMixin mixin = subscriptionMixin;
    if (mixin == null) {
      CameraAppComponent app = activityComponent.applicationScope.activityScope;
      mixin = new SubscriptionMixin(new CameraFacingPolicy(), (Fragment) fragment,
          (MainThreadExecutor) app.getMainThreadExecutor(), app.getBackgroundExecutor(), null, null);
      subscriptionMixin = mixin;
    }
    return mixin;
  }
}
