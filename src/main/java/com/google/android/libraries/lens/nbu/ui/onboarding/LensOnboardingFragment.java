/*
 * Runs the onboarding screen. On first attach it builds a peer from the injected component, and
 * each onCreate logs that onboarding was shown. The view it inflates stays invisible while an
 * education animation task runs, and it has a traced confirm button. After a permission request it
 * navigates based on the outcome. Most lifecycle overrides wrap their work in a trace span that is
 * ended on both the normal and the exceptional path. The peer exists only between the first attach
 * and onDestroy, and the destroyed flag also blocks a second attach, so each instance serves a
 * single lifecycle.
 */
package com.google.android.libraries.lens.nbu.ui.onboarding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.google.android.libraries.lens.nbu.ui.educationanimation.EducationAnimationView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import androidx.lifecycle.LifecycleRegistry;
import unnamed.ContainerVisibilitySetter;
import unnamed.CameraPermissionController;
import unnamed.ClickLogger;
import unnamed.ActionHandler;
import unnamed.Bindable;
import unnamed.ComponentAware;
import unnamed.ContextWrapperFactory;
import unnamed.Fragment;
import unnamed.FragmentLifecycleRegistry;
import unnamed.FragmentTrace;
import unnamed.HasLifecycleCallbacks;
import unnamed.InjectableFragment3;
import unnamed.LensNbuEvents;
import unnamed.SettingsStore;
import unnamed.ThreadChecks;
import unnamed.TraceContext;
import unnamed.TraceScope2;
import unnamed.TraceWrapper;
import unnamed.Checks;
import unnamed.ModuleFactories;
import unnamed.FragmentComponent;
import unnamed.ConfirmClickListener;
import unnamed.LensOnboardingFragmentPeer;
import unnamed.EventLogger;
import unnamed.FragmentNavigator;
import unnamed.ComponentManagerFactory;
import unnamed.udm;
import unnamed.udp;

/** Fragment for showing Lens onboarding. */
public final class LensOnboardingFragment extends InjectableFragment3
        implements ComponentAware<LensOnboardingFragmentPeer>, udp, HasLifecycleCallbacks, Bindable {

    /**
     * Wrapper context created on first call to e() and returned unchanged afterwards.
     */
    private Context context;
    /**
     * Registry returned by ba() and also handed to the TracedFragmentLifecycle observer added in
     * f.
     */
    private final FragmentLifecycleRegistry lifecycleCallbacks = new FragmentLifecycleRegistry(this);
    /**
     * Set at the end of onDestroy; afterwards getPeer throws and f refuses to attach again.
     */
    private boolean destroyed;
    /**
     * Null until the first f call builds it; never rebuilt.
     */
    private LensOnboardingFragmentPeer peer;

    @Deprecated
    public LensOnboardingFragment() {
        // The constructor checks that it is called on the main thread.
        ThreadChecks.checkMainThread();
    }

    @Override
    public void X(Activity activity) {
        // The span opened here is ended exactly once: after super.X returns, or in the catch. If
        // endSpan itself fails there, that failure is attached as suppressed, so the original
        // throwable is the one that propagates. The other span-wrapped overrides follow the same
        // pattern.
        fragmentTrace.startSpan();
        try {
            super.X(activity);
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        fragmentTrace.startSpan();
        ViewGroup viewGroup;
        try {
            onCreateViewInternal(inflater, container, savedInstanceState);
            LensOnboardingFragmentPeer peer = peer();
            // attachToRoot is false because the fragment returns the view and the framework
            // attaches it.
            viewGroup = (ViewGroup) inflater.inflate(2131558483, container, false);
            // The root and the confirm button each get their own visual element from the peer's
            // actionHandler, bound to that view.
            peer.actionHandler.visualElements.create(76541).bindTo(viewGroup);
            // 4 is View.INVISIBLE, so the container is laid out but not drawn. A
            // ContainerVisibilitySetter holding the container is attached to the animation task
            // below.
            viewGroup.setVisibility(4);
            EducationAnimationView educationView =
                    (EducationAnimationView) viewGroup.findViewById(2131362038);
            educationView.getPeer().createAnimationTask().addListener(new ContainerVisibilitySetter(viewGroup));

            Button confirmButton = (Button) viewGroup.findViewById(2131362164);
            peer.actionHandler.visualElements.create(76542).bindTo(confirmButton);
            // The click listener runs through the peer's traceWrapper under the given name, and
            // the ConfirmClickListener receives the peer.
            confirmButton.setOnClickListener(
                    peer.traceWrapper.wrapOnClickListener(new ConfirmClickListener(peer), "Click Confirm Button"));
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
        return viewGroup;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        LensOnboardingFragmentPeer peer = peer();
        // The controller reduces the raw callback to an int, and that int is emitted as an event
        // before any navigation.
        int permissionResult =
                peer.permissionController.handlePermissionResult(requestCode, permissions, grantResults);
        peer.permissionController.emitResultEvent(permissionResult);
        // Result 1 navigates to one destination and results 2 and 3 to another. Any other value
        // leaves the screen where it is.
        if (permissionResult == 1) {
            peer.navigator.create(peer.fragment).navigate(2131361867);
        } else if (permissionResult == 2 || permissionResult == 3) {
            peer.navigator.create(peer.fragment).navigate(2131361865);
        }
    }

    @Override
    public FragmentLifecycleRegistry ba() {
        return lifecycleCallbacks;
    }

    @Override
    @Deprecated
    public Context e() {
        // Uses componentContext as it is at the first call; later calls reuse the cached wrapper.
        if (context == null) {
            context = new ContextWrapperFactory(this, componentContext);
        }

        return context;
    }

    @Override
    public void f(Context context) {
        fragmentTrace.startSpan();
        try {
            // Checked before super.f, so a destroyed instance fails before any attach work runs.
            if (destroyed) {
                throw new IllegalStateException(
                        "A Fragment cannot be attached more than once. Instead,"
                                + " create a new Fragment instance.");
            }
            super.f(context);
            // Only the first attach builds the peer and registers the lifecycle observer, so a
            // repeat attach does neither twice.
            if (peer == null) {
                FragmentComponent componentManager;
                try {
                    // The cast fails when the component lacks this entry point; the
                    // ClassCastException is kept as the cause.
                    componentManager = (FragmentComponent) a();
                } catch (ClassCastException e) {
                    throw new IllegalStateException(
                            "Missing entry point. If you're in a test with explicit entry points specified in"
                                    + " your @TestRoot, check that you're not missing the one for this class.",
                            e);
                }
                FragmentNavigator resultUiPresenter = componentManager.fragmentNavigator();
                EventLogger capturePeerLauncher =
                        componentManager.activityComponent.applicationScope.activityScope.getLoggerSingleton();
                CameraPermissionController cameraPermissionController =
                        componentManager.cameraPermissionController();
                Fragment fragment = componentManager.fragment;
                // The component's fragment must be this class, otherwise the error names both the
                // expected and the actual type.
                if (!(fragment instanceof LensOnboardingFragment)) {
                    String valueOf = String.valueOf(LensOnboardingFragmentPeer.class);
                    String valueOf2 = String.valueOf(fragment.getClass());
                    throw new IllegalStateException(
                            new StringBuilder(
                                            valueOf.length()
                                                    + 113
                                                    + String.valueOf(valueOf2).length()
                                                    + 45)
                                    .append("Attempt to inject a Fragment wrapper of type ")
                                    .append(valueOf)
                                    .append(", but the wrapper available is of type: ")
                                    .append(valueOf2)
                                    .append(
                                            ". Does your peer's @Inject constructor reference the wrong wrapper class?")
                                    .toString());
                }
                LensOnboardingFragment onboardingFragment = (LensOnboardingFragment) fragment;
                ModuleFactories.checkNotNullFromProvides(onboardingFragment);
                ClickLogger clickLogger =
                        componentManager.activityComponent.applicationScope.activityScope.clickLogger();
                SettingsStore settingsStore = componentManager.settingsStore();
                TraceWrapper traceWrapper =
                        componentManager.activityComponent.applicationScope.activityScope.getTracer();
                ActionHandler actionHandler =
                        componentManager.activityComponent.applicationScope.activityScope.getLoggingSink();
                // The peer holds every collaborator the screen uses. Later code reaches them only
                // through peer fields such as actionHandler, traceWrapper, permissionController,
                // navigator and eventLogger.
                peer =
                        new LensOnboardingFragmentPeer(
                                resultUiPresenter,
                                capturePeerLauncher,
                                cameraPermissionController,
                                onboardingFragment,
                                clickLogger,
                                settingsStore,
                                traceWrapper,
                                actionHandler);
                LifecycleRegistry lifecycleRegistry = this.lifecycleRegistry;
                FragmentTrace fragmentTrace = this.fragmentTrace;
                FragmentLifecycleRegistry lifecycleCallbacks = this.lifecycleCallbacks;
                // Lifecycle events now reach lifecycleCallbacks through a tracing observer tied to
                // this fragment's trace.
                lifecycleRegistry.addObserver(
                        new TracedFragmentLifecycle(fragmentTrace, lifecycleCallbacks));
            }
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        fragmentTrace.startSpan();
        try {
            onCreateInternal(savedInstanceState);
            LensOnboardingFragmentPeer peer = peer();
            // Logs each time onCreate runs, so a recreated fragment logs the shown event again.
            peer.eventLogger.log(LensNbuEvents.LENS_NBU_ONBOARDING_SHOWN.createRecorder(1));
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
    }

    @Override
    protected udm createComponent() {
        return ComponentManagerFactory.create(this);
    }

    @Override
    public void onDestroy() {
        // The scope is closed even if onDestroyInternal throws, but destroyed becomes true only
        // when it returns normally.
        try (TraceScope2 scope = this.fragmentTrace.openScope()) {
            this.fragmentTrace.record(this.fragmentTrace.current);
            onDestroyInternal();
            destroyed = true;
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        fragmentTrace.startSpan();
        LayoutInflater inflater;
        try {
            // The inflater is built in two layers, and the outer layer wraps in a
            // ContextWrapperFactory. Views inflated through it find that wrapper when they walk
            // their context chain.
            LayoutInflater baseInflater =
                    LayoutInflater.from(udm.f(getInflaterContext(), this));
            inflater = LayoutInflater.from(new ContextWrapperFactory(this, baseInflater));
        } catch (Throwable t) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        TraceContext.endSpan();
        return inflater;
    }

    @Override
    public Locale getLocale() {
        return Checks.localeOf(this);
    }

    @Override
    public LensOnboardingFragmentPeer getPeer() {
        // Valid only between the first f call and onDestroy; outside that window it throws with a
        // message naming which side was violated.
        LensOnboardingFragmentPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (!destroyed) {
            return peer;
        } else {
            throw new IllegalStateException("peer() called after destroyed.");
        }
    }

    @Override
    public Context y() {
        // Returns null until componentContext exists, instead of creating a wrapper around a null
        // context.
        return componentContext == null ? null : e();
    }
}
