/*
 * Hosts the system feedback screen. On first attach, f() reads a FragmentComponent, checks that
 * its fragment has this type, and builds the FragmentPeer2 with a FeedbackController; getPeer()
 * then serves that peer until j() completes. aa() inflates the layout and fills the privacy text
 * with an HTML disclaimer that embeds the settings string. Primary listeners are attached once per
 * inflated view: in aj() when c is false, or in m() when c is true; viewBound is shared by aa(),
 * aj() and m() to track this. A dismiss calls the controller's send() and passes its result to
 * FailureLogger2.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import androidx.core.view.ViewCompat;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

/**
 * Fragment wrapper whose lifecycle callbacks each run inside a tracer span and then delegate to
 * the superclass. Per-fragment state lives in FragmentPeer2, which getPeer() returns.
 */
public final class SystemFeedbackFragment2 extends ComponentSupportFragment implements ComponentAware, udp, HasLifecycleCallbacks, Bindable {
    /**
     * Null until the first f() call creates it; it is never replaced after that.
     */
    private FragmentPeer2 peer;
    /**
     * Built lazily by e() and then cached for the fragment's lifetime.
     */
    private Context contextWrapper;
    /**
     * True once listeners are attached to the current view; aa() clears it so each newly inflated
     * view is bound exactly once.
     */
    private boolean viewBound;
    /**
     * Returned by ba(); f() adds a TracedFragmentLifecycle observer to it when the peer is
     * created.
     */
    private final FragmentLifecycleRegistry lifecycleRegistry = new FragmentLifecycleRegistry(this);
    /**
     * Shared by the lifecycle overrides, which take their spans or scopes from it before
     * delegating to super.
     */
    private final jtw tracer = new jtw(this);
    /**
     * Set by j() only after super.j() returns; from then on getPeer() and f() both throw.
     */
    private boolean destroyed;

    @Deprecated
    public SystemFeedbackFragment2() {
        ThreadChecks.h();
    }

    @Override
    public final void V(Bundle savedInstanceState) {
        // Pattern used throughout: TraceContext.h() runs on both success and failure. If it throws while
        // another exception is in flight, that failure is attached as suppressed, so the original
        // exception is the one that propagates.
        tracer.k();
        try {
            super.V(savedInstanceState);
        } catch (Throwable t) {
            try {
                TraceContext.h();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        // Reached only when super.V returned normally; the catch path calls h() and rethrows, so
        // h() runs once per call either way.
        TraceContext.h();
    }

    @Override
    public final void W(int requestCode, int resultCode, Intent data) {
        // Token variant of the same pattern: the scope from tracer.f() is closed on both paths,
        // and a failing close() is added as suppressed to the exception already in flight.
        TraceScope token = tracer.f();
        try {
            tracer.e(tracer.c);
            super.W(requestCode, resultCode, data);
        } catch (Throwable t) {
            try {
                token.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        token.close();
    }

    @Override
    public final void X(Activity activity) {
        tracer.k();
        try {
            super.X(activity);
        } catch (Throwable t) {
            try {
                TraceContext.h();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.h();
    }

    @Override
    public final void aK(int level) {
        tracer.g(level);
        try {
            tracer.e(tracer.c);
        } catch (Throwable t) {
            try {
                TraceContext.h();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.h();
    }

    @Override
    protected final udm createComponentManager() {
        return ComponentManagerFactory.create(this);
    }

    /**
     * Valid only between the first f() and the completion of j(); within that window it always
     * returns the same instance.
     */
    @Override
    public final FragmentPeer2 getPeer() {
        FragmentPeer2 fragmentPeer = peer;
        if (fragmentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return fragmentPeer;
    }

    @Override
    public final View aa(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        tracer.k();
        View v;
        try {
            // The view that super returns is discarded; this method returns its own inflated
            // layout instead.
            super.aa(inflater, viewGroup, bundle);
            // f() must already have run; otherwise this throws before inflation starts.
            FragmentPeer2 peer = getPeer();

            // attachToRoot is false, so the caller is left to add the view to viewGroup.
            v = inflater.inflate(R.layout.system_feedback_fragment, viewGroup, false);
            TextView textView = (TextView) ViewCompat.requireViewById(v, R.id.privacy_text);
            // The settings text is fetched first because it is passed as the format argument of
            // the disclaimer string, which is then parsed as compact HTML.
            String settings = peer.fragment.N(R.string.system_feedback_settings);
            textView.setText(Html.fromHtml(peer.fragment.O(R.string.system_feedback_disclaimer, settings), Html.FROM_HTML_MODE_COMPACT));
            // Without a movement method, the links in the parsed HTML would render but would not
            // respond to taps.
            textView.setMovementMethod(LinkMovementMethod.getInstance());

            // Cleared after every inflation so aj() or m() binds the new view, even when an
            // earlier view had already been bound.
            viewBound = false;
        } catch (Throwable t) {
            try {
                TraceContext.h();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.h();
        return v;
    }

    @Override
    public final void ab() {
        TraceScope token = tracer.a();
        try {
            tracer.e(tracer.c);
            super.ab();
        } catch (Throwable t) {
            try {
                token.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        token.close();
    }

    @Override
    public final boolean ad(MenuItem item) {
        TraceScope token = tracer.i();
        boolean handled;
        try {
            tracer.e(tracer.c);
            // handled is assigned only on the success path; the catch always rethrows, so the
            // return statement never sees an unassigned value.
            handled = super.ad(item);
        } catch (Throwable t) {
            try {
                token.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        token.close();
        return handled;
    }

    @Override
    public final void ae() {
        tracer.k();
        try {
            super.ae();
        } catch (Throwable t) {
            try {
                TraceContext.h();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.h();
    }

    @Override
    public final void ai() {
        TraceScope token = tracer.d();
        try {
            tracer.e(tracer.c);
            super.ai();
        } catch (Throwable t) {
            try {
                token.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        token.close();
    }

    @Override
    public final void aj(View view, Bundle bundle) {
        tracer.k();
        try {
            // Binding happens here only when c is false, and only once per inflated view. y() may
            // be null if componentContext is not set yet. The listeners are attached before
            // super.aj runs.
            if (!c && !viewBound) {
                ViewTracer viewTracer = Objects2.createViewTracer(y());
                viewTracer.view = view;
                ViewCompatHelper.attachPrimaryListeners(viewTracer, getPeer());
                viewBound = true;
            }
            super.aj(view, bundle);
        } catch (Throwable t) {
            try {
                TraceContext.h();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.h();
    }

    @Override
    public final FragmentLifecycleRegistry ba() {
        // This is the same registry that the TracedFragmentLifecycle observer was added to in f().
        return lifecycleRegistry;
    }

    @Override
    public final void bl() {
        // Unlike the other token-based callbacks, the scope here comes from the static
        // TraceContext.s() rather than the tracer field. ClickListener calls this method on every
        // click.
        TraceScope token = TraceContext.s();
        try {
            tracer.e(tracer.c);
            super.bl();
        } catch (Throwable t) {
            try {
                token.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        token.close();
    }

    @Override
    @Deprecated
    public final Context e() {
        // Built on the first call only; later calls return the same wrapper, even if
        // componentContext changes afterwards.
        if (contextWrapper == null) {
            contextWrapper = new ContextWrapperFactory(this, componentContext);
        }
        return contextWrapper;
    }

    @Override
    public final void f(Context context) {
        tracer.k();
        try {
            // Only j() sets destroyed, so attaching again after destruction fails here before
            // super.f runs.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.f(context);
            // A second attach before destruction skips this block and keeps the existing peer and
            // observer.
            if (this.peer == null) {
                Object component;
                try {
                    // a() must return a FragmentComponent; any other type becomes an
                    // IllegalStateException that carries the entry-point hint and the original
                    // ClassCastException as its cause.
                    component = (FragmentComponent) a();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                es instance = ((FragmentComponent) component).fragment;
                // The message names the FragmentPeer2 class and the class that was actually found.
                if (!(instance instanceof SystemFeedbackFragment2)) {
                    String valueOf = String.valueOf(FragmentPeer2.class);
                    String valueOf2 = String.valueOf(instance.getClass());
                    throw new IllegalStateException(new StringBuilder(valueOf.length() + 158 + valueOf2.length()).append("Attempt to inject a Fragment wrapper of type ").append(valueOf).append(", but the wrapper available is of type: ").append(valueOf2).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
                }
                SystemFeedbackFragment2 fragment = (SystemFeedbackFragment2) instance;
                udy.b(fragment);
                // The controller is reached through the component's activity component and its
                // scopes.
                FeedbackController controller = ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getWipeoutSetup();
                // The peer holds the fragment instance taken from the component, which passed the
                // type check above, not this reference directly.
                this.peer = new FragmentPeer2(fragment, controller);
                LifecycleRegistry lifecycle = lifecycleRegistry;
                jtw tracer = this.tracer;
                FragmentLifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
                // The observer gets this fragment's tracer and registry. Because the enclosing
                // block runs only while peer is null, it is registered at most once.
                lifecycle.addObserver(new TracedFragmentLifecycle(tracer, lifecycleRegistry));
            }
        } catch (Throwable t) {
            try {
                TraceContext.h();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.h();
    }

    @Override
    public final void g(Bundle bundle) {
        tracer.k();
        try {
            super.g(bundle);
        } catch (Throwable t) {
            try {
                TraceContext.h();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.h();
    }

    @Override
    public final void i() {
        TraceScope token = tracer.b();
        try {
            tracer.e(tracer.c);
            super.i();
        } catch (Throwable t) {
            try {
                token.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        token.close();
    }

    @Override
    public final void j() {
        TraceScope token = tracer.c();
        try {
            tracer.e(tracer.c);
            super.j();
            // Set only after super.j() returns. If super.j() throws, the flag stays false and getPeer()
            // still returns the peer.
            destroyed = true;
        } catch (Throwable t) {
            try {
                token.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        token.close();
    }

    @Override
    public final LayoutInflater k(Bundle bundle) {
        tracer.k();
        LayoutInflater inflater;
        try {
            // Views inflated through this inflater see the ContextWrapperFactory-wrapped context rather than the raw
            // one.
            Context contextWrapper = new ContextWrapperFactory(this, super.k(bundle));
            inflater = LayoutInflater.from(contextWrapper);
        } catch (Throwable t) {
            try {
                TraceContext.h();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.h();
        return inflater;
    }

    @Override
    public final void m() {
        tracer.k();
        try {
            super.m();
            // Runs after super.m() on every start, whether or not the fragment is shown as a
            // dialog.
            CloseableFactory.onFragmentStart(this);
            if (c) {
                // Shown as a dialog: the view is bound here instead of in aj().
                if (!viewBound) {
                    // In dialog mode the view comes from getDialogView rather than from the
                    // argument aj() receives.
                    View view2 = Objects2.getDialogView(this);
                    ViewTracer tracer = Objects2.createViewTracer(y());
                    tracer.view = view2;
                    ViewCompatHelper.attachPrimaryListeners(tracer, getPeer());
                    viewBound = true;
                }
                // Called on every start in dialog mode, including starts where the view was
                // already bound.
                CloseableFactory.onDialogStart(this);
            }
        } catch (Throwable t) {
            try {
                TraceContext.h();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.h();
    }

    @Override
    public final void n() {
        tracer.k();
        try {
            super.n();
        } catch (Throwable t) {
            try {
                TraceContext.h();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.h();
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceScope token = tracer.h();
        try {
            tracer.e(tracer.c);
            // super.onDismiss runs first; if it throws, send() is skipped and the token is still
            // closed.
            super.onDismiss(dialogInterface);
            // getPeer() throws if a dismiss arrives after j() has run.
            FeedbackController controller = getPeer().controller;
            ktv<Void> sendFuture = controller.send();
            // The returned ktv is not awaited here. It is passed to FailureLogger2.b together with a failure
            // message.
            FailureLogger2.b(sendFuture, "Failed to clear system feedback.");
        } catch (Throwable t) {
            try {
                token.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        token.close();
    }

    @Override
    public final Locale getLocale() {
        // The locale is taken from Checks.v applied to this fragment.
        return Checks.v(this);
    }

    @Override
    public final Context y() {
        // Returns null until componentContext is set; otherwise it returns the cached wrapper from e().
        if (componentContext == null) {
            return null;
        }
        return e();
    }
}
