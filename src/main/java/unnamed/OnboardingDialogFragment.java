/*
 * Shows the onboarding nudge as a dialog fragment whose content comes from NudgeMetadata in its
 * arguments. onAttach(Context) builds the OnboardingPeer once, and getPeer refuses access before
 * that or after onDestroy. onCreateView fills the layout from the peer, and each created view is
 * bound to the peer once: in onViewCreated, or in onResume when c is set. Each lifecycle override
 * runs inside a trace that it ends on both success and failure; a failure while ending is added as
 * suppressed to the original throwable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class OnboardingDialogFragment extends ComponentFragmentBase implements ComponentAware, ComponentManager, HasLifecycleCallbacks, Bindable {
    /**
     * Null until onAttach(Context) builds the peer.
     */
    private OnboardingPeer peer;
    private Context wrappedContext;
    /**
     * Guards binding the view to the peer: cleared in onCreateView, set once onViewCreated or
     * onResume has done the binding.
     */
    private boolean viewInjected;
    /**
     * Set after onDestroy returns. From then on, getPeer and onAttach(Context) throw.
     */
    private boolean destroyed;
    private final FragmentLifecycleRegistry lifecycleRegistry = new FragmentLifecycleRegistry(this);
    private final FragmentTrace tracer = new FragmentTrace(this);

    @Deprecated
    public OnboardingDialogFragment() {
        ThreadChecks.check();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // begin and TraceContext.end bracket the superclass call. The catch ends the trace before
        // rethrowing, so a failing call does not leave it open.
        tracer.begin();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable t) {
            try {
                TraceContext.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.end();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Methods that take a TraceScope2 close that scope on both paths instead of calling
        // TraceContext.end.
        TraceScope2 traceScope = tracer.scopeActivityResult();
        try {
            tracer.enter(tracer.trace);
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onAttach(Activity activity) {
        tracer.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable t) {
            try {
                TraceContext.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.end();
    }

    @Override
    public final void aK(int state) {
        // Records the given state on the tracer before entering its trace. No superclass call is
        // made here.
        tracer.setPhase(state);
        try {
            tracer.enter(tracer.trace);
        } catch (Throwable t) {
            try {
                TraceContext.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.end();
    }

    @Override
    protected final FragmentComponentProvider createComponentManager() {
        return ComponentManagerFactory.create(this);
    }

    @Override
    public final OnboardingPeer getPeer() {
        Object peer = this.peer;
        // Null means onAttach(Context) has not yet built the peer, so view and lifecycle code that
        // calls this too early fails at once.
        if (peer == null) {
            throw new IllegalStateException("getPeer() called before initialized.");
        }
        // After onDestroy the peer is still set but is refused.
        if (destroyed) {
            throw new IllegalStateException("getPeer() called after destroyed.");
        }
        return (OnboardingPeer) peer;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tracer.begin();
        View view;
        try {
            // The superclass result is discarded, and the layout below is inflated instead.
            super.onCreateView(inflater, container, savedInstanceState);
            OnboardingPeer peer = getPeer();
            // Inflated with attachToRoot false, so the view is returned to the fragment framework
            // rather than added to container here.
            View v = inflater.inflate(R.layout.onboarding_dialog_fragment, container, false);
            ImageView accessAllowImage = (ImageView) v.findViewById(R.id.onboarding_image);
            NudgeMetadata nudgeMetadata = peer.nudgeMetadata;
            // The image source is chosen by metadata bits: bit 2 loads imageResId, otherwise bit 4
            // loads imageUri, otherwise the image is hidden. For example, bitField0 6 takes the
            // resource path and 4 takes the URI path.
            if ((nudgeMetadata.bitField0 & 2) != 0) {
                // PostImageCallback applies the dialog background once the load succeeds or fails.
                peer.requestManagerHolder.loadResourceId(nudgeMetadata.imageResId).listener(new PostImageCallback(peer, v)).into(accessAllowImage);
            } else if ((nudgeMetadata.bitField0 & 4) != 0) {
                peer.requestManagerHolder.loadUrl(nudgeMetadata.imageUri).listener(new PostImageCallback(peer, v)).into(accessAllowImage);
            } else {
                // 8 is View.GONE. With no image load to wait for, the background is applied at
                // once.
                accessAllowImage.setVisibility(8);
                peer.applyBackground(v);
            }
            ((TextView) v.findViewById(R.id.onboarding_title)).setText(peer.nudgeMetadata.titleResId);
            ((TextView) v.findViewById(R.id.onboarding_message)).setText(peer.nudgeMetadata.descriptionResId);
            ((Button) v.findViewById(R.id.onboarding_button)).setText(peer.nudgeMetadata.buttonTextResId);
            // The new view has not been bound yet, so binding runs again for it. Title, message
            // and button text above come from resource ids in the metadata.
            this.viewInjected = false;
            view = v;
        } catch (Throwable t) {
            try {
                TraceContext.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.end();
        return view;
    }

    @Override
    public final void onDetach() {
        TraceScope2 traceScope = tracer.scopeOnCreateView();
        try {
            tracer.enter(tracer.trace);
            super.onDetach();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The superclass's handled flag is returned unchanged after the scope closes.
        TraceScope2 traceScope = tracer.scopeOptionsItem();
        boolean handled;
        try {
            tracer.enter(tracer.trace);
            handled = super.onOptionsItemSelected(item);
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        traceScope.close();
        return handled;
    }

    @Override
    public final void onStart() {
        tracer.begin();
        try {
            super.onStart();
        } catch (Throwable t) {
            try {
                TraceContext.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.end();
    }

    @Override
    public final void onPause() {
        TraceScope2 traceScope = tracer.scopeOnPause();
        try {
            tracer.enter(tracer.trace);
            super.onPause();
        } catch (Throwable t) {
            try {
                traceScope.close();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        traceScope.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        tracer.begin();
        try {
            // Binds here only when c is false; when c is set, onResume binds the dialog view
            // instead. viewInjected stops a second bind of the same view.
            if (!c && !viewInjected) {
                ViewTracer viewTracer = Objects2.createViewTracer(y());
                viewTracer.view = view;
                MediaUris.bindPreview(viewTracer, getPeer());
                viewInjected = true;
            }
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable t) {
            try {
                TraceContext.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.end();
    }

    @Override
    public final FragmentLifecycleRegistry ba() {
        return this.lifecycleRegistry;
    }

    /**
     * Runs the superclass bl inside a scope started from TraceContext rather than from one of the
     * tracer's scope methods.
     */
    @Override
    public final void bl() {
        TraceScope2 traceScope = TraceContext.startScope();
        try {
            this.tracer.enter(this.tracer.trace);
            super.bl();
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
    @Deprecated
    public final Context getContext() {
        // Built on first call and cached, wrapping contextWrapper as it is at that moment.
        if (this.wrappedContext == null) {
            this.wrappedContext = new ContextWrapperFactory(this, this.contextWrapper);
        }
        return this.wrappedContext;
    }

    @Override
    public final void onAttach(Context context) {
        this.tracer.begin();
        try {
            // Set by onDestroy, so a destroyed instance cannot be attached again.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer and the lifecycle observer are created only on this instance's first
            // attach.
            if (this.peer == null) {
                Object component;
                try {
                    // get() must yield a FragmentComponent; any other type means the component
                    // lacks this entry point.
                    component = (FragmentComponent) get();
                } catch (ClassCastException e2) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e2);
                }
                // The activity scope's account store is passed to the proto parser along with the
                // arguments.
                Bundle arguments = ((FragmentComponent) component).arguments();
                AccountStore accountStore = ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getAccountStore();
                // The arguments must hold the proto under TIKTOK_FRAGMENT_ARGUMENT. It is parsed
                // with NudgeMetadata.DEFAULT_INSTANCE as the prototype.
                kbg.f(arguments.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                NudgeMetadata nudgeMetadata = ProtoBundles.getProto(arguments, "TIKTOK_FRAGMENT_ARGUMENT", NudgeMetadata.DEFAULT_INSTANCE, accountStore);
                ModuleFactories.checkBound(nudgeMetadata);
                es hostFragment = ((FragmentComponent) component).fragment;
                // The component's fragment must be this type; otherwise the error message names
                // both types.
                if (!(hostFragment instanceof OnboardingDialogFragment)) {
                    String valueOf = String.valueOf(OnboardingPeer.class);
                    String valueOf2 = String.valueOf(hostFragment.getClass());
                    // 158 is the length of the three fixed pieces (45 plus 40 plus 73), so the
                    // builder is sized exactly.
                    StringBuilder stringBuilder = new StringBuilder(((String.valueOf(valueOf).length() + 158) + String.valueOf(valueOf2).length()));
                    stringBuilder.append("Attempt to inject a Fragment wrapper of type ");
                    stringBuilder.append(valueOf);
                    stringBuilder.append(", but the wrapper available is of type: ");
                    stringBuilder.append(valueOf2);
                    stringBuilder.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
                    throw new IllegalStateException(stringBuilder.toString());
                }
                OnboardingDialogFragment onboardingDialogFragment = (OnboardingDialogFragment) hostFragment;
                ModuleFactories.checkBound(onboardingDialogFragment);
                // The peer receives the component's image request holder and the activity scope's
                // onboarding data source.
                RequestManagerHolder requestManagerHolder = ((FragmentComponent) component).requestManagerHolder();
                OnboardingDataSource dataSource = ((FragmentComponent) component).activityComponent.applicationScope.activityScope.getOnboardingStore();
                this.peer = new OnboardingPeer(nudgeMetadata, onboardingDialogFragment, requestManagerHolder, dataSource);
                // Registered only when the peer is first built, so a repeated attach does not add
                // the observer twice.
                super.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleRegistry));
            }
        } catch (Throwable t) {
            try {
                TraceContext.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.end();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        this.tracer.begin();
        try {
            super.onActivityCreated(savedInstanceState);
            // Throws if attach has not built the peer yet.
            OnboardingPeer peer = getPeer();
            // A fixed style resource id is stored in the fragment's b field, then applied with
            // force true to the theme of bm()'s context, overriding attributes already set.
            peer.fragment.b = 2132017470;
            peer.fragment.bm().getContext().getTheme().applyStyle(peer.fragment.b, true);
            // Each activity creation records displayed as true; the dismiss button's listener
            // writes false.
            peer.dataSource.updateDisplayed(true);
        } catch (Throwable t) {
            try {
                TraceContext.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.end();
    }

    @Override
    public final void onDestroyView() {
        TraceScope2 traceScope = this.tracer.scopeOnDestroyView();
        try {
            this.tracer.enter(this.tracer.trace);
            super.onDestroyView();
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
    public final void onDestroy() {
        TraceScope2 traceScope = this.tracer.scopeOnDestroy();
        try {
            this.tracer.enter(this.tracer.trace);
            super.onDestroy();
            // Set only after super.onDestroy returns, so if that call throws, the instance is not
            // marked destroyed.
            this.destroyed = true;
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        this.tracer.begin();
        LayoutInflater from;
        try {
            LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
            // Inflation for this fragment goes through a ContextWrapperFactory built around the
            // superclass inflater.
            from = LayoutInflater.from(new ContextWrapperFactory(this, inflater));
        } catch (Throwable t) {
            try {
                TraceContext.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.end();
        return from;
    }

    @Override
    public final void onResume() {
        this.tracer.begin();
        try {
            super.onResume();
            // CloseableFactory.onFragmentStart runs on every resume; onDialogStart runs only when
            // c is set.
            CloseableFactory.onFragmentStart(this);
            if (this.c) {
                if (!this.viewInjected) {
                    // When c is set, the view is taken from the dialog and bound once, mirroring
                    // what onViewCreated does when c is false.
                    View view = Objects2.getDialogView(this);
                    ViewTracer viewTracer = Objects2.createViewTracer(y());
                    viewTracer.view = view;
                    MediaUris.bindPreview(viewTracer, getPeer());
                    this.viewInjected = true;
                }
                CloseableFactory.onDialogStart(this);
            }
        } catch (Throwable t) {
            try {
                TraceContext.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.end();
    }

    @Override
    public final void onStop() {
        this.tracer.begin();
        try {
            super.onStop();
        } catch (Throwable t) {
            try {
                TraceContext.end();
            } catch (Throwable t2) {
                t.addSuppressed(t2);
            }
            throw t;
        }
        TraceContext.end();
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        TraceScope2 traceScope = this.tracer.scopeOnDismiss();
        try {
            this.tracer.enter(this.tracer.trace);
            // Superclass dismissal runs before the peer is read, so getPeer must still succeed
            // here, that is, before onDestroy.
            super.onDismiss(dialog);
            OnboardingPeer peer = getPeer();
            // When switchToPhoto is set, dismissal sends a request for photo mode through the
            // peer's fragment.
            if (peer.nudgeMetadata.switchToPhoto) {
                Objects2.sendEvent(new ModeRequestedEvent(CameraMode.PHOTO), peer.fragment);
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
    public final Locale getLocale() {
        return Checks.getLocale(this);
    }

    @Override
    public final Context y() {
        // Returns null until contextWrapper exists, instead of letting getContext build a wrapper
        // around null.
        return this.contextWrapper == null ? null : getContext();
    }
}
