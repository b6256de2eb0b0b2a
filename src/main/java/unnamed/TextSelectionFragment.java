/*
 * Fragment that shows a popup of text actions for a selected string and owns a
 * TextActionsController created on first attach. Most lifecycle callbacks run inside a trace span
 * that is begun first and ended on both the normal and the failing path; any error from ending the
 * span is added as suppressed to the original throwable. f builds the controller from the
 * fragment's proto argument and the activity's components, and aa inflates the popup and wires its
 * buttons to the controller. j marks the fragment destroyed, after which getPeer throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class TextSelectionFragment extends InjectableTextSelectionFragment implements ComponentAware, udp, HasLifecycleCallbacks, Bindable {
    /**
     * Set at the end of j(); after that a new attach throws and getPeer refuses to return the
     * controller, so an instance serves only one attach.
     */
    private boolean destroyed;
    private TextActionsController peer;
    private Context context;
    private final FragmentLifecycleRegistry tracedLifecycle = new FragmentLifecycleRegistry(this);

    @Deprecated
    public TextSelectionFragment() {
        // Construction is allowed only on the main thread.
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final void X(Activity activity) {
        fragmentTrace.begin();
        try {
            super.X(activity);
        } catch (Throwable th) {
            try {
                TraceContext.endSpan();
            } catch (Throwable th2) {
                // An error from ending the span is kept as suppressed, so the caller sees the
                // original throwable.
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceContext.endSpan();
    }

    @Override
    public final View aa(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTrace.begin();
        View findViewById;
        try {
            // aU runs first with the same arguments; getPeer then requires f to have created the
            // controller, or it throws.
            aU(inflater, container, savedInstanceState);
            TextActionsController dialogPeer = getPeer();
            findViewById = inflater.inflate(2131558489, container, false);
            // A visual element is attached under a fixed id to the root, and then to each of the
            // three buttons.
            dialogPeer.actionHandler.elements.forId(70458).attach(findViewById);
            ViewGroup viewGroup = (ViewGroup) findViewById.findViewById(R.id.popup_card);
            viewGroup.getClass();
            // All three actions act on the argument's tag string, captured once here.
            String str = dialogPeer.textSelection.tag;
            TextView textView = (TextView) findViewById.findViewById(R.id.search_btn);
            textView.getClass();
            dialogPeer.actionHandler.elements.forId(70463).attach(textView);
            // The three buttons share one listener class; what differs between search, define and
            // copy is the constructor overload (a null byte[], none, or a null char[]), and each
            // listener is wrapped by the tracer with its own label.
            textView.setOnClickListener(dialogPeer.tracer.wrapOnClickListener(new TextActionClickListener(dialogPeer, str, (byte[]) null), "Click Search Button"));
            TextView textView2 = (TextView) findViewById.findViewById(R.id.define_btn);
            textView2.getClass();
            dialogPeer.actionHandler.elements.forId(72756).attach(textView2);
            textView2.setOnClickListener(dialogPeer.tracer.wrapOnClickListener(new TextActionClickListener(dialogPeer, str), "Click Define Button"));
            TextView textView3 = (TextView) findViewById.findViewById(R.id.copy_btn);
            textView3.getClass();
            dialogPeer.actionHandler.elements.forId(97243).attach(textView3);
            textView3.setOnClickListener(dialogPeer.tracer.wrapOnClickListener(new TextActionClickListener(dialogPeer, str, (char[]) null), "Click Copy Button"));
            View findViewById2 = findViewById.findViewById(R.id.outside_alignment);
            findViewById2.getClass();
            // Touches on the area outside the card go to OutsideTouchListener through the tracer.
            findViewById2.setOnTouchListener(dialogPeer.tracer.wrapOnTouchListener(new OutsideTouchListener(dialogPeer), "Click Outside Search Button"));
            // Positioning waits for a global layout pass, when the inflated root, the card and the
            // container have their sizes.
            findViewById.getViewTreeObserver().addOnGlobalLayoutListener(new PositionOnLayoutListener(dialogPeer, findViewById, viewGroup, container));
        } catch (Throwable th) {
            try {
                TraceContext.endSpan();
            } catch (Throwable th2) {
                th.addSuppressed(th2);
            }
            throw th;
        }
        TraceContext.endSpan();
        return findViewById;
    }

    @Override
    public final FragmentLifecycleRegistry ba() {
        return this.tracedLifecycle;
    }

    @Override
    @Deprecated
    public final Context e() {
        // Created lazily from componentContext; y() returns null instead while componentContext is
        // null.
        if (this.context == null) {
            this.context = new ContextWrapperFactory(this, this.componentContext);
        }
        return this.context;
    }

    @Override
    public final void f(Context context) {
        fragmentTrace.begin();
        try {
            // A destroyed fragment cannot be attached again; a new instance is required.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.f(context);
            // The controller is built only once, so a second f call on the same live instance
            // skips both its creation and the observer registration below.
            if (this.peer == null) {
                Object obj;
                try {
                    // a() must yield a FragmentComponent; a ClassCastException means the component
                    // lacks this fragment's entry point and is rethrown as an
                    // IllegalStateException.
                    obj = (FragmentComponent) a();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                Bundle bundle = ((FragmentComponent) obj).arguments();
                lhe registry = ((FragmentComponent) obj).activityComponent.applicationScope.activityScope.extensionRegistry();
                // The proto argument must be present in the bundle under that key, or kbg.f fails
                // with the given message; it is then parsed as a PanelArgument with the activity's
                // extension registry.
                kbg.f(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                PanelArgument argument = ProtoBundles.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", PanelArgument.DEFAULT_INSTANCE, registry);
                udy.b(argument);
                Activity activity = ((FragmentComponent) obj).activityComponent.getActivity();
                ClickLogger clickLogger = ((FragmentComponent) obj).activityComponent.applicationScope.activityScope.clickLogger();
                TraceWrapper traceWrapper = ((FragmentComponent) obj).activityComponent.applicationScope.activityScope.getTracer();
                ActionHandler actionHandler = ((FragmentComponent) obj).activityComponent.applicationScope.activityScope.getLoggingSink();
                IntentLauncher intentLauncher = ((FragmentComponent) obj).activityComponent.applicationScope.activityScope.intentLauncher();
                this.peer = new TextActionsController(argument, activity, clickLogger, traceWrapper, actionHandler, intentLauncher);
                // Ties the traced lifecycle to the fragment lifecycle, and is registered only when
                // the controller is created.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.fragmentTrace, this.tracedLifecycle));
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
    protected final udm createComponentManager() {
        return new udm(this);
    }

    @Override
    public final void j() {
        TraceScope2 scope = this.fragmentTrace.beginScope();
        try {
            FragmentTrace fragmentTrace = this.fragmentTrace;
            // Restores the saved trace state before aO runs, inside the scope opened above.
            fragmentTrace.restore(fragmentTrace.savedState);
            aO();
            // destroyed is set after aO, so getPeer still works during aO but throws afterwards.
            this.destroyed = true;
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
    public final LayoutInflater k(Bundle savedInstanceState) {
        fragmentTrace.begin();
        LayoutInflater from2;
        try {
            // Wraps the inflater context twice, first through udm.f with this fragment and then in
            // a ContextWrapperFactory, so inflated views get both wrappers.
            LayoutInflater from = LayoutInflater.from(udm.f(aG(), this));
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
    public final Locale getLocale() {
        return Checks.localeOf(this);
    }

    @Override
    public final TextActionsController getPeer() {
        // Throws with distinct messages before f creates the controller and after j destroys the
        // fragment.
        TextActionsController dialogPeer = this.peer;
        if (dialogPeer != null) {
            if (!this.destroyed) {
                return dialogPeer;
            }
            throw new IllegalStateException("peer() called after destroyed.");
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final Context y() {
        return this.componentContext == null ? null : e();
    }
}
