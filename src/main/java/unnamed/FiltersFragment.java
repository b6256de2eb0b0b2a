/*
 * A fragment that shows the filter tabs. Each lifecycle callback runs inside a trace span or scope
 * that is closed whether the body returns or throws, and a failure while closing is added as
 * suppressed. onAttach builds the FragmentPeer once from the injected component, and onCreateView
 * inflates the filters layout and hands its controller to that peer. onDestroy marks the fragment
 * destroyed, after which getPeer and reattaching both fail, so the peer is usable only between
 * attach and destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.cameralite.filters.FiltersView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/**
 * The fragment class for filters.
 */
public final class FiltersFragment
        extends FragmentBase
        implements ComponentAware, ComponentManager, HasLifecycleCallbacks, Bindable {

    /**
     * Built lazily by e() from contextWrapper.
     */
    private Context context;
    /**
     * Set only after performDestroy succeeds; once set it blocks further attaches and peer access.
     */
    private boolean destroyed;
    /**
     * Null until the first attach creates it.
     */
    private FragmentPeer peer;
    private final FragmentLifecycleRegistry fragmentTracer = new FragmentLifecycleRegistry(this);

    @Deprecated
    public FiltersFragment() {
        ThreadChecks.check();
    }

    @Deprecated
    @Override
    public Context e() {
        // Built on the first call and reused after that; contextWrapper should already be set,
        // which FragmentBase does in ensureInjected on attach.
        if (context == null) {
            context = new ContextWrapperFactory(this, contextWrapper);
        }
        return context;
    }

    @Override
    public FragmentLifecycleRegistry ba() {
        return fragmentTracer;
    }

    @Override
    protected FragmentComponentProvider createComponentManager() {
        return ComponentManagerFactory.create(this);
    }

    @Override
    public void onDestroy() {
        // This mirrors try-with-resources: the scope is closed on both paths, and if closing fails
        // while an error is in flight, that failure is attached to the original error instead of
        // replacing it.
        final TraceScope2 scope = traceManager.newScope();
        try {
            traceManager.restoreTrace(traceManager.currentTrace);
            performDestroy();
            // Reached only when performDestroy returns normally, so a failed destroy leaves the
            // fragment attachable and its peer reachable.
            destroyed = true;
        } catch (Throwable th) {
            try {
                scope.close();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        scope.close();
    }

    @Override
    public void onAttach(final Activity activity) {
        traceManager.startSpan();
        try {
            super.onAttach(activity);
        } catch (Throwable th) {
            try {
                TraceContext.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceContext.endSpan();
    }

    @Override
    public void onAttach(final Context context) {
        traceManager.startSpan();
        try {
            // A destroyed instance cannot be attached again, so a new fragment is needed.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is made only on the first attach, so a repeat attach keeps the existing
            // peer and adds no second lifecycle observer.
            if (peer == null) {
                Object o;
                try {
                    // get() comes from FragmentBase; a component of the wrong type is reported as
                    // a missing entry point, with the cast failure as its cause.
                    o = (FragmentComponent) get();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                es fragment = ((FragmentComponent) o).fragment;
                // The component's fragment must be a FiltersFragment; the message names the peer
                // class and the class actually found.
                if (!(fragment instanceof FiltersFragment)) {
                    String valueOf = String.valueOf(FragmentPeer.class);
                    String valueOf2 = String.valueOf(fragment.getClass());
                    throw new IllegalStateException(new StringBuilder(String.valueOf(valueOf).length() + 158 + String.valueOf(valueOf2).length()).append("Attempt to inject a Fragment wrapper of type ").append(valueOf).append(", but the wrapper available is of type: ").append(valueOf2).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
                }
                FiltersFragment filtersFragment = (FiltersFragment) fragment;
                ModuleFactories.checkNotNullFromProvides(filtersFragment);
                this.peer = new FragmentPeer(filtersFragment);
                lifecycleRegistry.addObserver(new TracedFragmentLifecycle(traceManager, fragmentTracer));
            }
        } catch (Throwable th) {
            try {
                TraceContext.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceContext.endSpan();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        traceManager.startSpan();
        LayoutInflater from2;
        try {
            // The base inflater is wrapped twice: first by the component provider, then by
            // ContextWrapperFactory around that result.
            LayoutInflater from = LayoutInflater.from(FragmentComponentProvider.createInflaterContextWrapper(getBaseLayoutInflater(), this));
            from2 = LayoutInflater.from(new ContextWrapperFactory(this, from));
        } catch (Throwable th) {
            try {
                TraceContext.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceContext.endSpan();
        return from2;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        traceManager.startSpan();
        View view;
        try {
            prepareCreateView(inflater, viewGroup, bundle);
            FragmentPeer peer = getPeer();
            View inflate;
            // The layout root must be a FiltersView; its controller is stored on the peer so show
            // and hide can reach it, and getPeer throws here if attach has not run.
            view = inflate = inflater.inflate(R.layout.filters_view, viewGroup, false);
            peer.tabsController = ((FiltersView) inflate).getController();
        } catch (Throwable th) {
            try {
                TraceContext.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceContext.endSpan();
        return view;
    }

    @Override
    public Locale getLocale() {
        return Checks.getLocale(this);
    }


    @Override
    public FragmentPeer getPeer() {
        // Throws before the first attach and after destroy, so callers get a peer only within that
        // window.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!destroyed) {
            return peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public Context getContext() {
        // Null until FragmentBase has created contextWrapper on attach; after that it returns the
        // cached wrapper from e().
        return contextWrapper == null ? null : e();
    }
}
