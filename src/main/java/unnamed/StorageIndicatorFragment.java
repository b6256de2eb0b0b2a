/*
 * Fragment that shows the storage indicator view and owns its peer. The first onAttach builds the
 * StorageIndicatorFragmentPeer from the fragment component and the proto argument. getPeer hands
 * the peer out until onDestroy marks the fragment destroyed. onCreateView inflates the view and
 * subscribes the peer's callbacks, onViewCreated wires the click listener, and onStart and onStop
 * bracket tracking. Each lifecycle callback runs inside a trace section that is closed on both
 * normal and exceptional exit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

public final class StorageIndicatorFragment extends FragmentComponentBase2 implements ComponentAware, ComponentManager, LifecycleOwner, Bindable {

    @Deprecated
    public StorageIndicatorFragment() {
        // Must be constructed on the main thread.
        ThreadChecks.ensureMainThread();
    }

    @Override
    public final void onAttach(Activity activity) {
        // Each trace.begin here is paired with TraceContext.end on both paths. A failure from end
        // is added as suppressed, so the original exception is the one rethrown.
        trace.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable throwable) {
            try {
                TraceContext.end();
            } catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        TraceContext.end();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        trace.begin();
        StorageIndicatorView storageIndicatorView;
        try {
            // getPeer below throws if onAttach has not built the peer.
            this.performCreateView(layoutInflater, viewGroup, bundle);
            StorageIndicatorFragmentPeer fragmentPeer = this.getPeer();
            // Inflated with attachToRoot false: the container only supplies layout params, and the
            // view is returned for the framework to add.
            storageIndicatorView = (StorageIndicatorView) layoutInflater.inflate(2131558639, viewGroup, false);
            // Storage status values go to LowStorageStatusCallback, orientation values to
            // TooltipToShowCallback, and the tooltip source's values to the peer's callbackProxy,
            // all through the peer's subscription mixin.
            fragmentPeer.futureRegistrar.subscribeWithoutTransform(fragmentPeer.storageStatusSource.getDataSource(), new LowStorageStatusCallback(fragmentPeer));
            fragmentPeer.futureRegistrar.subscribeWithoutTransform(fragmentPeer.orientationSource.dataSource(), new TooltipToShowCallback(fragmentPeer));
            fragmentPeer.futureRegistrar.subscribeWithoutTransform(fragmentPeer.tooltipSource.getOrientationKey(), fragmentPeer.callbackProxy);
            if (storageIndicatorView == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable throwable) {
            try {
                TraceContext.end();
            } catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        TraceContext.end();
        return storageIndicatorView;
    }

    @Override
    public final void onResume() {
        trace.begin();
        try {
            this.performResume();
        } catch (Throwable throwable) {
            try {
                TraceContext.end();
            } catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        TraceContext.end();
    }

    @Override
    public final void onStop() {
        // onStart calls startTracking and onStop calls stopTracking, so tracking runs only
        // between those two calls.
        this.getPeer().eventsSource.stopTracking();
        // Tracking stops before the superclass stop runs, the reverse of the order in onStart.
        super.onStop();
    }

    @Override
    public final void onStart() {
        // Uses a trace scope rather than begin and end; the scope is closed on both paths.
        TraceScope traceSectionProtoLogger = this.trace.startScope();
        try {
            FragmentTrace fragmentTrace = this.trace;
            // The saved trace state is restored before the framework start runs.
            fragmentTrace.restoreState(fragmentTrace.savedState);
            this.performStart();
            StorageIndicatorFragmentPeer fragmentPeer = this.getPeer();
            // Tracking starts only after performStart has returned without throwing.
            fragmentPeer.eventsSource.startTracking();
        } catch (Throwable throwable) {
            try {
                traceSectionProtoLogger.close();
            } catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        traceSectionProtoLogger.close();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        trace.begin();
        try {
            // y() returns null until onAttach has set the component context.
            ViewTracer viewTracer = Objects2.createViewTracer(this.y());
            viewTracer.view = view;
            StorageIndicatorFragmentPeer fragmentPeer = this.getPeer();
            // The click listener goes through the view tracer, and performViewCreated runs only
            // after it is set.
            viewTracer.setTracedClickListener(viewTracer.view.findViewById(2131362614), new StorageIndicatorClickListener(fragmentPeer));
            this.performViewCreated(view, bundle);
        } catch (Throwable throwable) {
            try {
                TraceContext.end();
            } catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        TraceContext.end();
    }

    @Override
    public final FragmentLifecycleRegistry getLifecycle() {
        // LifecycleOwner callers see this traced registry, not the lifecycleRegistry that the
        // observer below is added to.
        return this.tracedLifecycle;
    }

    @Override
    @Deprecated
    public final Context e() {
        // Created once and reused. It wraps componentContext, which is still null before the first
        // attach.
        if (this.fragmentContext == null) {
            this.fragmentContext = new ContextWrapperFactory(this, this.componentContext);
        }
        return this.fragmentContext;
    }

    @Override
    public final void onAttach(Context context) {
        this.trace.begin();
        try {
            // destroyed is set in onDestroy and never cleared, so a destroyed instance cannot be
            // attached again.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is built on the first attach only, and later attaches keep it.
            if (this.peer == null) {
                Object componentObject;
                try {
                    componentObject = this.get();
                } catch (ClassCastException classCastException) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException);
                }
                FragmentComponent component = (FragmentComponent) componentObject;
                Bundle bundle = component.arguments();
                // Passed to getProto when the argument is parsed below.
                AccountStore accountStore = component.activityComponent.applicationScope.activityScope.getAccountStore();
                // The argument must be stored under this key, or attach fails before any parsing.
                Preconditions.checkArgument(bundle.containsKey("TIKTOK_FRAGMENT_ARGUMENT"), "Proto @Argument for Fragment could not be found. @Arguments must be provided using the Fragment#create(MessageLite argument) overload.");
                FragmentArgument fragmentArgument = ProtoBundles.getProto(bundle, "TIKTOK_FRAGMENT_ARGUMENT", FragmentArgument.DEFAULT_INSTANCE, accountStore);
                ModuleFactories.checkNotNullFromProvides(fragmentArgument);
                Fragment wrapperFragment = component.fragment;
                // The component's fragment must be this class, or the error names both types.
                if (!(wrapperFragment instanceof StorageIndicatorFragment)) {
                    String peerClassName = String.valueOf(StorageIndicatorFragmentPeer.class);
                    String wrapperClassName = String.valueOf(wrapperFragment.getClass());
                    // 158 is the combined length of the three fixed text pieces, so the builder
                    // does not need to grow.
                    StringBuilder stringBuilder = new StringBuilder(peerClassName.length() + 158 + wrapperClassName.length());
                    stringBuilder.append("Attempt to inject a Fragment wrapper of type ");
                    stringBuilder.append(peerClassName);
                    stringBuilder.append(", but the wrapper available is of type: ");
                    stringBuilder.append(wrapperClassName);
                    stringBuilder.append(". Does your peer's @Inject constructor reference the wrong wrapper class?");
                    throw new IllegalStateException(stringBuilder.toString());
                }
                StorageIndicatorFragment wrapper = (StorageIndicatorFragment) wrapperFragment;
                ModuleFactories.checkNotNullFromProvides(wrapper);
                SubscriptionMixin subscriptionMixin = (SubscriptionMixin) component.subscriptionMixin();
                StorageStatusSourceImpl lowStorageStatusSource = component.activityComponent.applicationScope.activityScope.storageStatusSource();
                StorageTracker storageTracker = component.activityComponent.applicationScope.activityScope.getSessionManager();
                EventPublisher eventPublisher = component.activityComponent.applicationScope.activityScope.getTooltipDataStore();
                FeedbackController feedbackController = component.activityComponent.applicationScope.activityScope.getWipeoutSetup();
                InteractionLoggerImpl cameraEventListener = component.activityComponent.applicationScope.activityScope.interactionLogger();
                RotationProvider rotationKeyProvider = component.activityComponent.applicationScope.activityScope.rotationProvider();
                // The mixin, argument and wrapper come from the component and the rest from the
                // activity scope. The peer's constructor maps the argument's camera mode.
                this.peer = new StorageIndicatorFragmentPeer(fragmentArgument, wrapper, subscriptionMixin, lowStorageStatusSource, storageTracker, eventPublisher, feedbackController, cameraEventListener, rotationKeyProvider);
                // Added only when the peer is first built, so a later attach does not register a
                // second observer.
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.trace, this.tracedLifecycle));
            }
        } catch (Throwable throwable) {
            try {
                TraceContext.end();
            } catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        TraceContext.end();
    }

    @Override
    public final void onDestroy() {
        // Uses a destroy scope that is closed on both paths.
        TraceScope traceSectionProtoLogger = this.trace.destroyScope();
        try {
            FragmentTrace fragmentTrace = this.trace;
            fragmentTrace.restoreState(fragmentTrace.savedState);
            this.performDestroy();
            // Set last, after beforeDestroy has run. getPeer throws from here on.
            this.destroyed = true;
        } catch (Throwable throwable) {
            try {
                traceSectionProtoLogger.close();
            } catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        traceSectionProtoLogger.close();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle object) {
        trace.begin();
        LayoutInflater inflater;
        try {
            // Two wrappers are stacked: the component provider's wrapper goes around the base
            // inflater, then ContextWrapperFactory goes around that inflater.
            LayoutInflater layoutInflater = LayoutInflater.from(FragmentComponentProvider.createInflaterContextWrapper(this.getBaseLayoutInflater(), this));
            inflater = LayoutInflater.from(new ContextWrapperFactory(this, layoutInflater));
        } catch (Throwable throwable) {
            try {
                TraceContext.end();
            } catch (Throwable throwable2) {
                throwable.addSuppressed(throwable2);
            }
            throw throwable;
        }
        TraceContext.end();
        return inflater;
    }

    @Override
    public final Locale getLocale() {
        return Checks.localeOf(this);
    }

    @Override
    public final StorageIndicatorFragmentPeer getPeer() {
        StorageIndicatorFragmentPeer fragmentPeer = this.peer;
        // Null until the first onAttach builds it.
        if (fragmentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        // Checked after the null test, so a fragment destroyed without ever getting a peer reports
        // the "before initialized" error.
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return fragmentPeer;
    }

    @Override
    protected final FragmentComponentProvider createComponentManager() {
        // Called from the base class's get(), at most once, under its lock.
        return ComponentManagerFactory.create(this);
    }

    @Override
    public final Context y() {
        if (this.componentContext == null) {
            // Null until onAttach has wrapped the context; after that, the context made once by
            // e().
            return null;
        }
        return this.e();
    }

    /**
     * Set in onDestroy and never cleared.
     */
    private boolean destroyed;
    private Context fragmentContext;
    private final FragmentLifecycleRegistry tracedLifecycle = new FragmentLifecycleRegistry(this);
    private StorageIndicatorFragmentPeer peer;
}
