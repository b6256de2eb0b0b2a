/*
 * Lets a host fragment subscribe callbacks to data requests. Each subscribe call checks for the
 * main thread, rejects BackgroundCallbacks, and queues a task on the mixin's own observer
 * registry. When that task runs, getFragment finds or adds the child fragment and copies the
 * mixin's executors into it, and the fragment then registers the subscriber.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import com.google.apps.tiktok.dataservice.SubscriptionFuturesMixinImpl$1;
import com.google.apps.tiktok.tracing.contrib.androidx.TracedDefaultLifecycleObserver;

import java.util.concurrent.Executor;

public final class SubscriptionMixin {
  private Fragment host;
  private CameraFacingPolicy owner;
  private MainThreadExecutor factory;
  public LifecycleObserverRegistry cache;
  private Executor executor;

  public SubscriptionMixin() {}

  public SubscriptionMixin(CameraFacingPolicy owner, Fragment host, MainThreadExecutor factory, Executor executor, byte[] buffer, byte[] buffer_2) {
    this.host = host;
    this.owner = owner;
    this.factory = factory;
    this.cache = LifecycleObserverRegistry.create(true);
    cache.initialize();
    this.executor = executor;
    host.getLifecycle().addObserver(TracedDefaultLifecycleObserver.wrap(new SubscriptionFuturesMixinImpl$1(this)));
  }

  public final SubscriptionFragment getFragment() {
    // The tag lets every call on the same host reuse one fragment, including a retained one that
    // outlived re-creation of the host.
    SubscriptionFragment fragment = (SubscriptionFragment) host.getChildFragmentManager().findFragmentByTag("SubscriptionMixinFragmentTag");
    if (fragment == null) {
      fragment = new SubscriptionFragment();
      FragmentTransaction transaction = host.getChildFragmentManager().beginTransaction();
      // commitNow() adds the fragment at once, so a later findFragmentByTag call returns it.
      transaction.add(fragment, "SubscriptionMixinFragmentTag");
      transaction.commitNow();
    }
    CameraFacingPolicy owner = this.owner;
    MainThreadExecutor mainExecutor = factory;
    Executor executor = this.executor;
    // Each getClass() call here serves as a null check that throws NullPointerException on null.
    owner.getClass();
    mainExecutor.getClass();
    fragment.factory = mainExecutor;
    executor.getClass();
    fragment.executor = executor;
    // A fragment whose cache was nulled by onDestroy gets a new, initialized registry.
    if (fragment.cache == null) {
      fragment.cache = LifecycleObserverRegistry.create(true);
      fragment.cache.initialize();
    }
    return fragment;
  }

  public final void subscribe(jfr request, Staleness transform, SubscriptionCallbacks callbacks) {
    ThreadChecks.checkMainThread();
    Preconditions.checkState(!(callbacks instanceof BackgroundCallbacks), "Callbacks that implement BackgroundCallbacks must be registered with subscribeWithBackground().");
    // Subscribing is not immediate: it happens when this registry runs the queued task.
    cache.execute(new SubscribeTask(this, request, transform, callbacks));
  }

  public final void subscribeWithoutTransform(jfr request, SubscriptionCallbacks callbacks) {
    ThreadChecks.checkMainThread();
    Preconditions.checkState(!(callbacks instanceof BackgroundCallbacks), "Callbacks that implement BackgroundCallbacks must be registered with subscribeWithBackground().");
    cache.execute(new SubscribeWithoutTransformTask(this, request, callbacks));
  }
}
