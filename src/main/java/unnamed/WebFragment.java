/*
 * Fragment whose attach step builds the dependency graph for a web coordinator and keeps the
 * resulting WebPeer. f(context) takes components from the EntryPoint returned by a(), creating and
 * caching any missing provider. It then builds WebBindings, WebCoordinatorFactories and
 * WebInjection, and finally the WebPeer, whose constructor creates the WebCoordinator. g(bundle)
 * then asks the peer holder for the WebCoordinatorPeer and runs ON_CREATE on its observers. X, aa,
 * f, g and k share one tracing pattern: verify the trace, run the body, and end the span whether
 * the body returns or throws.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;
import java.util.Optional;

public final class WebFragment extends WebFragmentBase
  implements ComponentAware, udp, HasLifecycleCallbacks, Bindable {
  /**
   * Returned by ba() and handed, together with trace, to the TracedFragmentLifecycle observer that
   * f() adds.
   */
  private final FragmentLifecycleRegistry lifecycleRegistry = new FragmentLifecycleRegistry(this);
  /**
   * Created on the first getContext() call and reused from then on.
   */
  private Context contextWrapper;
  /**
   * Set only at the end of j(); once it is true, getPeer() and f() both throw.
   */
  private boolean resumed;
  /**
   * Null until f() builds it; getPeer() throws while it is null.
   */
  private WebPeer peer;

  @Deprecated
  public WebFragment() {
    ThreadChecks.ensureMainThread();
  }

  @Override
  public final void X(Activity activity) {
    trace.verify();
    try {
      super.X(activity);
    } catch (Throwable e) {
      // An error while ending the span is attached as suppressed, so the original failure is the
      // one that propagates.
      try {
        TraceContext.endSpan();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceContext.endSpan();
  }

  @Override
  public final View aa(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
    trace.verify();
    View view;
    try {
      aU(inflater, group, bundle);
      // The result is discarded; the call only makes view creation fail when f() has not built the
      // peer or j() has already run.
      getPeer();
      view = inflater.inflate(2131558654, group, false);
    } catch (Throwable e) {
      try {
        TraceContext.endSpan();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceContext.endSpan();
    return view;
  }

  @Override
  public final FragmentLifecycleRegistry ba() {
    return this.lifecycleRegistry;
  }

  @Override
  @Deprecated
  public final Context getContext() {
    // Built once from this fragment and host, then cached, so repeated calls return the same
    // object.
    if (this.contextWrapper == null) {
      this.contextWrapper = new ContextWrapperFactory(this, host);
    }

    return this.contextWrapper;
  }

  @Override
  public final void f(Context context) {
    this.trace.verify();
    try {
      // resumed is set in j(), so an attach after that is refused.
      if (this.resumed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }

      super.f(context);
      // The graph is built only on the first attach; any later call keeps the existing peer.
      if (this.peer == null) {
        Object component;
        try {
          // A ClassCastException here means a() returned a component without this entry point; it
          // is rethrown with a hint.
          component = (EntryPoint) a();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }

        es fragment = ((EntryPoint) component).fragment;
        // An empty Optional is passed as the override; WebPeer reads holder.params with orElseGet
        // to choose the implementation.
        Optional<WebImplementation> override = Optional.empty();
        ImplementationHolder holder = new ImplementationHolder(override);
        AccountId accountInfo = ((EntryPoint) component).activityComponent.activityComponent.appComponent.getAccountId();
        Activity activity = ((EntryPoint) component).activityComponent.getActivity();
        IncognitoState incognitoState = new IncognitoState(activity);
        WebParams params = new WebParams(accountInfo, incognitoState);
        WebBindings bindings = new WebBindings(holder, params);
        LensComponent singletonComponent = ((EntryPoint) component).activityComponent.activityComponent.appComponent;
        uzm cachedFeatures = singletonComponent.extraCachedProvider;
        // Each provider field is checked and, when null, a new provider is created and stored back
        // on its component so later attaches reuse it; coordinatorSupplier, idSupplier and
        // lifecycleSupplier below follow the same step.
        uzm accountSupplier = cachedFeatures == null
            ? (singletonComponent.extraCachedProvider = new LensProvider<>(singletonComponent, 3))
            : cachedFeatures;
        uzm fragmentSupplier = ((EntryPoint) component).fragmentProvider;
        uzm coordinatorSupplier = ((EntryPoint) component).coordinatorSupplier;
        if (coordinatorSupplier == null) {
          EntryPoint entryPoint = (EntryPoint) component;
          coordinatorSupplier = new EntryPointProvider<>(entryPoint, 1);
          ((EntryPoint) component).coordinatorSupplier = coordinatorSupplier;
        }

        // Only this supplier is wrapped before going into the factories; the others are passed as
        // they are.
        LazyProviderWrapper lazyCoordinatorSupplier = new LazyProviderWrapper<>(coordinatorSupplier);
        CameraAppComponent serviceComponent = ((EntryPoint) component).activityComponent.activityComponent.appComponent.component;
        uzm cameraProperties = serviceComponent.cameraProperties;
        uzm idSupplier = cameraProperties == null
            ? (serviceComponent.cameraProperties = new SwitchingProvider<>(serviceComponent, 150))
            : cameraProperties;
        uzm lifecycleSupplier = ((EntryPoint) component).lifecycleSupplier;
        if (lifecycleSupplier == null) {
          EntryPoint entryPoint = (EntryPoint) component;
          EntryPointProvider provider = new EntryPointProvider<>(entryPoint, 6);
          ((EntryPoint) component).lifecycleSupplier = provider;
          lifecycleSupplier = provider;
        }

        WebCoordinatorFactories factories = new WebCoordinatorFactories(accountSupplier, fragmentSupplier, lazyCoordinatorSupplier, idSupplier, lifecycleSupplier);
        WebInjection injection = new WebInjection(fragment, bindings, factories);
        this.peer = new WebPeer(injection);
        // super.lifecycleRegistry is the base class's registry, separate from this class's field
        // of the same name; the observer added to it links trace with this class's registry.
        LifecycleRegistry callbacks = super.lifecycleRegistry;
        FragmentTrace trace = this.trace;
        FragmentLifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
        callbacks.addObserver(new TracedFragmentLifecycle(trace, lifecycleRegistry));
      }
    } catch (Throwable e) {
      try {
        TraceContext.endSpan();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceContext.endSpan();
  }

  @Override
  public final void g(Bundle bundle) {
    trace.verify();
    try {
      u(bundle);
      // peerHolder.a() runs on every g(); the runnable that WebCoordinator registers calls a() on
      // the same holder.
      WebCoordinatorPeer coordinatorPeer = this.getPeer().coordinator.peerHolder.a();
      TraceScope scope = TraceContext.beginSection("WebCoordinator onCreate");
      try {
        // Each observer that the peers registry returns for the coordinator's fragment gets
        // ON_CREATE, in stream order, inside the trace section.
        coordinatorPeer.peers.forFragment(coordinatorPeer.fragment).stream().forEach(CoordinatorObservers.ON_CREATE);
      } catch (Throwable e) {
        try {
          scope.close();
        } catch (Throwable ignored) {
          // A failure while closing the trace must not hide the original error.
        }
        throw e;
      }
      scope.close();
    } catch (Throwable e) {
      try {
        TraceContext.endSpan();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceContext.endSpan();
  }

  @Override
  protected final udm createComponentManager() {
    return ComponentManagerFactory.create(this);
  }

  @Override
  public final void j() {
    // Unlike the other lifecycle overrides, this one opens and closes its own scope from
    // trace.begin().
    TraceScope scope = this.trace.begin();
    try {
      FragmentTrace trace = this.trace;
      trace.dispatchState(trace.currentState);
      aO();
      // Reached only when the dispatch and aO() complete; from here on getPeer() and f() throw.
      this.resumed = true;
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    scope.close();
  }

  @Override
  public final LayoutInflater k(Bundle bundle) {
    trace.verify();
    LayoutInflater inflater;
    try {
      // The inflater is wrapped twice: first over the context from udm.f(aG(), this), then in a
      // ContextWrapperFactory for this fragment.
      LayoutInflater baseInflater = LayoutInflater.from(udm.f(aG(), this));
      inflater = LayoutInflater.from(new ContextWrapperFactory(this, baseInflater));
    } catch (Throwable e) {
      try {
        TraceContext.endSpan();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    TraceContext.endSpan();
    return inflater;
  }

  @Override
  public final Locale getLocale() {
    return Checks.getLocale(this);
  }

  @Override
  public final WebPeer getPeer() {
    // A missing peer is reported before a set resumed flag is checked.
    WebPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (this.resumed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return peer;
    }
  }

  @Override
  public final Context y() {
    // While host is null this returns null without creating the wrapper; otherwise it returns the
    // cached wrapper from getContext().
    if (host == null) {
      return null;
    }
    return this.getContext();
  }
}
