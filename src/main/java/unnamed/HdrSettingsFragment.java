/*
 * A fragment that shows the full-screen HDR settings screen and hands its behaviour to a
 * FullScreenSettingsFragmentPeer. The attach callback f builds the peer at most once from the
 * injected fragment component. getPeer throws before that point and after j has marked the
 * fragment destroyed, so every callback that uses the peer depends on that order. aa inflates
 * hdr_fullscreen_settings, subscribes the peer's callbacks, sizes margins and gives the title
 * height to each HDR details view; aj then binds the clicks and the mode-change event. Each traced
 * callback verifies the trace first and ends the trace context on both the normal path and the
 * failing path.
 */
package unnamed;

import androidx.lifecycle.LifecycleRegistry;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class HdrSettingsFragment
        extends InjectingFragment
        implements ComponentAware, udp, HasLifecycleCallbacks, Bindable {
    /**
     * Set in j. After that, getPeer throws and a new attach is refused.
     */
    private boolean destroyed;
    /**
     * Wrapper context built lazily by e() and then reused.
     */
    private Context appContext;

    /**
     * Created on the first attach in f and read through getPeer.
     */
    private FullScreenSettingsFragmentPeer peer;
    /**
     * Returned by ba(), and wrapped in a TracedFragmentLifecycle when the peer is created.
     */
    private final FragmentLifecycleRegistry fragmentLifecycle = new FragmentLifecycleRegistry(this);

    @Deprecated
    public HdrSettingsFragment() {
        ThreadChecks.check();
    }

    @Override
    public final void X(Activity activity) {
        // Attach-to-activity callback that only delegates to super inside the trace bracket.
        trace.verify();
        try {
            super.X(activity);
        }

        catch(Throwable e) {
            // Ending the trace context must not hide the original failure, so a failure here is
            // added as suppressed and the original is rethrown; the other callbacks follow the
            // same pattern.
            try {
                TraceContext.end();
            }

            catch(Throwable e1) {
                e.addSuppressed(e1);
            }

            throw e;
        }
        TraceContext.end();
    }

    @Override
    public final View aa(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        trace.verify();
        View v;
        try {
            aU(inflater, container, savedInstanceState);
            FullScreenSettingsFragmentPeer peer = getPeer();

            int viewId = R.layout.hdr_fullscreen_settings;

            v = inflater.inflate(viewId, container, false);

            // Global layout changes reach ShownStateListener through the peer's click wrapper.
            ViewTreeObserver vto = v.getViewTreeObserver();
            TraceWrapper wrapper = peer.clickWrapper;
            ShownStateListener listener = new ShownStateListener(peer, v);
            vto.addOnGlobalLayoutListener(new TracingGlobalLayoutListener(wrapper, listener));

            // Runs a ControlsBinder for every entry of orientationToButtonId against the new view.
            FullScreenSettingsFragmentPeer.orientationToButtonId.forEach(new ControlsBinder(peer, v));

            // Registers sdCardCallback, settingsCallback and orientationCallback with their
            // sources on the peer's executor. isInitializing is raised after the first
            // registration and before the other two.
            peer.executor.subscribeWithoutTransform(peer.orientationProvider.getDataSource(), peer.sdCardCallback);
            peer.isInitializing = true;
            peer.executor.subscribeWithoutTransform(peer.dataSource.getSettingsKey(), peer.settingsCallback);
            peer.executor.subscribeWithoutTransform(peer.viewFactory.getOrientationKey(), peer.orientationCallback);

            Context context = peer.fragment.y();
            // On large screens, the HDR options and their text in both layout variants get
            // vertical margins of 10% of the full display height; for example, a 2400 px display
            // gives (int)(0.1 × 2400) = 240 px.
            if(DeviceChecks.isLargeScreen(context)) {
                DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
                int screenHeight = displayMetrics.heightPixels;
                double screenHeightMultiplier = 0.1;
                int marginPixels = (int) (screenHeightMultiplier * screenHeight);
                FullScreenSettingsFragmentPeer.setVerticalMargin(
                        v.findViewById(R.id.settings_layout_0_270)
                                .findViewById(R.id.hdr_settings),
                        marginPixels);

                FullScreenSettingsFragmentPeer.setVerticalMargin(
                        v.findViewById(R.id.settings_layout_0_270)
                                .findViewById(R.id.hdr_settings_text),
                        marginPixels);

                FullScreenSettingsFragmentPeer.setVerticalMargin(
                        v.findViewById(R.id.settings_layout_90)
                                .findViewById(R.id.hdr_settings),
                        marginPixels);
                FullScreenSettingsFragmentPeer.setVerticalMargin(
                        v.findViewById(R.id.settings_layout_90)
                                .findViewById(R.id.hdr_settings_text),
                        marginPixels);
            }
            // The drawn height of the header title's text is measured once and stored as
            // layoutCount on the HDR details view for each orientation that m_2() yields.
            TextView hdrTitle =
                    v.findViewById(R.id.settings_layout_header).findViewById(R.id.title);
            TextPaint paint =
                    hdrTitle.getPaint();
            CharSequence text = hdrTitle.getText();
            Rect bounds = new Rect();
            // Measures the whole title, from index 0 to its length, into bounds.
            paint.getTextBounds((String) text, 0, hdrTitle.getText().length(), bounds);
            for(DeviceOrientation orientation : FullScreenSettingsFragmentPeer.orientationToButtonId.m_2()) {
                FullScreenSettingsFragmentPeer.getHdrDetailsView(v, orientation).layoutCount = bounds.height();
            }
            // The root view starts hidden.
            v.setVisibility(View.GONE);
            if(v == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        }

        catch(Throwable e) {
            try {
                TraceContext.end();
            }

            catch(Throwable e1) {
                e.addSuppressed(e1);
            }

            throw e;
        }
        TraceContext.end();
        return v;
    }

    @Override
    public final void aj(View v, Bundle savedInstanceState) {
        // Binds the inflated view. Mode-change events go to ModeChangeHandler2, each button gets a
        // traced ActionClickListener, and aT finishes the work with the same arguments.
        trace.verify();
        try {
            ViewTracer tracer = Objects2.createViewTracer(y());
            tracer.view = v;
            FullScreenSettingsFragmentPeer fullScreenSettingsFragmentPeer = getPeer();
            Objects2.listen(this, CameraTypeChangedEvent.class, new ModeChangeHandler2(fullScreenSettingsFragmentPeer));
            // The typed null second argument only selects a constructor overload of
            // ActionClickListener, so the cast type decides which overload serves each button.
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.back), new ActionClickListener(fullScreenSettingsFragmentPeer, (char[][])null));
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.location), new ActionClickListener(fullScreenSettingsFragmentPeer, (short[][])null));
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.aspect_ratio), new ActionClickListener(fullScreenSettingsFragmentPeer, (int[][])null));
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.reset), new ActionClickListener(fullScreenSettingsFragmentPeer, (boolean[][])null));
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.send_feedback), new ActionClickListener(fullScreenSettingsFragmentPeer, (float[][])null));
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.show_onboarding), new ActionClickListener(fullScreenSettingsFragmentPeer, (byte[][][])null));
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.faq_link_0_270), new ActionClickListener(fullScreenSettingsFragmentPeer, (char[][][])null));
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.tos_link_0_270), new ActionClickListener(fullScreenSettingsFragmentPeer, (short[][][])null));
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.settings_menu), new ActionClickListener(fullScreenSettingsFragmentPeer, (int[])null));
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.faq_link_90), new ActionClickListener(fullScreenSettingsFragmentPeer, (boolean[])null));
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.tos_link_90), new ActionClickListener(fullScreenSettingsFragmentPeer, (float[])null));
            tracer.setTracedClickListener(tracer.view.findViewById(R.id.as_settings_menu), new ActionClickListener(fullScreenSettingsFragmentPeer, (byte[][])null));
            aT(v, savedInstanceState);
        }

        catch(Throwable e) {
            try {
                TraceContext.end();
            }

            catch(Throwable e1) {
                e.addSuppressed(e1);
            }

            throw e;
        }
        TraceContext.end();
    }

    @Override
    public final FragmentLifecycleRegistry ba() {
        return fragmentLifecycle;
    }

    @Deprecated
    @Override
    public final Context e() {
        // Built on the first call and cached, so later calls return the same wrapper.
        return appContext == null
                ? (appContext = new ContextWrapperFactory(this, contextWrapper))
                : appContext;
    }

    @Override
    public final void f(Context context) {
        // Attach callback: it refuses to reattach after destruction, then builds the peer from the
        // fragment component on the first attach.
        trace.verify();
        try {
            if(destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.f(context);
            // The peer is built only when none exists, so a repeat attach before destruction keeps
            // the existing peer.
            if(peer == null) {
                Object lastEntryPoint;
                try {
                    // A component of the wrong type is reported as an IllegalStateException about
                    // a missing entry point, not as a ClassCastException.
                    lastEntryPoint = (FragmentComponent) a();
                }

                catch(ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                SubscriptionMixin mixin = (SubscriptionMixin) ((FragmentComponent)lastEntryPoint).subscriptionMixin();
                es fragment = ((FragmentComponent)lastEntryPoint).fragment;
                // The component's fragment must be an HdrSettingsFragment; otherwise, the message
                // names the peer class and the fragment's actual class.
                if(!(fragment instanceof HdrSettingsFragment)) {
                    String singleMixinClsNm = String.valueOf(FullScreenSettingsFragmentPeer.class);
                    String fragClsNm = String.valueOf(fragment.getClass());
                    StringBuilder db = new StringBuilder(String.valueOf(singleMixinClsNm).length()
                            + 158 + String.valueOf(fragClsNm).length());
                    db.append("Attempt to inject a Fragment wrapper of type ").append(singleMixinClsNm);
                    db.append(", but the wrapper available is of type: ").append(fragClsNm);
                    db.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
                    throw new IllegalStateException(db.toString());
                }
                HdrSettingsFragment genericFragment = (HdrSettingsFragment)fragment;
                udy.b(genericFragment);
                Context activityScopeComponentContext = ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.contextHolder.appContext;
                Activity activity = ((FragmentComponent)lastEntryPoint).activityComponent.getActivity();
                FeedbackSender feedbackSender = new FeedbackSender(activityScopeComponentContext, activity);
                TraceWrapper tracer = ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.getTracer();
                ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.ensureInitialized();
                InteractionLoggerImpl interactionLogger = ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.interactionLogger();
                SdCardAvailabilityManager mgr = ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.sdCardAvailabilityManager();
                UserSettingsManager sm = ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.userSettingsManager();
                NightModeFeatureConfig nightModeFeatureConfig = ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.getNightModeFeatureConfig();
                FlagHolder flagHolder = ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.getDeviceFeatureFlagA();
                BooleanValue booleanValue = ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.getDeviceFeatureFlagB();
                FlagHolder3 flagHolder3 = ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.getDeviceFlag();
                RotationProvider rp = ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.rotationProvider();
                MirrorCaptureMode mcm = ((FragmentComponent)lastEntryPoint).activityComponent.applicationScope.activityScope.createDeviceConfig();
                // All thirteen dependencies are passed by position, so their order must match the
                // peer constructor.
                peer = new FullScreenSettingsFragmentPeer(mixin, genericFragment, feedbackSender, tracer, interactionLogger, mgr, sm, nightModeFeatureConfig, flagHolder, booleanValue, flagHolder3, rp, mcm);
                LifecycleRegistry r2 = lifecycleRegistry;
                TracedFragmentLifecycle fl = new TracedFragmentLifecycle(trace, fragmentLifecycle);

                // Adds a traced wrapper of this fragment's lifecycle to its lifecycle registry.
                r2.addObserver(fl);
            }
        }

        catch(Throwable e) {
            try {
                TraceContext.end();
            }

            catch(Throwable e1) {
                e.addSuppressed(e1);
            }

            throw e;
        }
        TraceContext.end();
    }

    @Override
    public final void g(Bundle savedInstanceState) {
        // Create callback: after u, it registers the peer's layoutListener with the activity's
        // back-press dispatcher, bound to peer.fragment's lifecycle. The callback is therefore
        // active only while that fragment is at least started, and it is removed when the fragment
        // is destroyed.
        trace.verify();
        try {
            u(savedInstanceState);
            FullScreenSettingsFragmentPeer peer = getPeer();
            peer
                    .fragment
                    .requireActivity()
                    .getOnBackPressedDispatcher()
                    .addCallback(peer.fragment, peer.layoutListener);
        }

        catch(Throwable e) {
            try {
                TraceContext.end();
            }

            catch(Throwable e1) {
                e.addSuppressed(e1);
            }

            throw e;
        }
        TraceContext.end();
    }

    @Override
    protected final udm createComponentManager() {
        return ComponentManagerFactory.create(this);
    }

    @Override
    public final void j() {
        // Destroy callback: it runs aO inside a scope opened from trace.state, then sets
        // destroyed. If aO throws, destroyed stays false, and the scope is closed on both paths.
        TraceScope2 scope = trace.startScope();
        try {
            trace.enter(trace.state);
            aO();
            destroyed = true;
        }

        catch(Throwable e) {
            try {
                scope.close();
            }

            catch(Throwable e1) {
                e.addSuppressed(e1);
            }

            throw e;
        }
        scope.close();
    }

    @Override
    public final LayoutInflater k(Bundle savedInstanceState) {
        // Returns an inflater over a ContextWrapperFactory built around the inflater from
        // udm.f(aG(), this).
        trace.verify();
        LayoutInflater layoutInflater;
        try {
            LayoutInflater defaultInflater = LayoutInflater
                    .from(udm.f(aG(), this));
            layoutInflater = LayoutInflater.from(new ContextWrapperFactory(this, defaultInflater));
        }

        catch(Throwable e) {
            try {
                TraceContext.end();
            }

            catch(Throwable e1) {
                e.addSuppressed(e1);
            }

            throw e;
        }
        TraceContext.end();
        return layoutInflater;
    }

    @Override
    public final void l(Bundle savedInstanceState) {
        // Saves the peer's start time and its media storage location number. It needs the peer, so
        // it throws if called before attach or after destruction.
        super.l(savedInstanceState);
        FullScreenSettingsFragmentPeer peer = getPeer();
        savedInstanceState.putLong("StartSettings", peer.startTimeMillis);
        savedInstanceState.putInt("MediaStorageLocation", peer.mediaStorage.getNumber());
    }

    @Override
    public final Locale getLocale() {
        return Checks.getLocale(this);
    }

    @Override
    public final FullScreenSettingsFragmentPeer getPeer() {
        FullScreenSettingsFragmentPeer currentPeer = peer;
        // Guards both ends of the peer's lifetime: the field is null until f runs, and access is
        // refused once j sets destroyed, even though the field is still set.
        if(currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }

        if(destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }

        return currentPeer;
    }

    @Override
    public final Context y() {
        // Returns null while contextWrapper is unset; otherwise, it returns the cached wrapper
        // from e().
        if(contextWrapper == null) {
            return null;
        }

        return e();
    }
}
