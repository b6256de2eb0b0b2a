/*
 * Builds a LaunchPeer from its injected component on the first attach. In onCreate it subscribes
 * to the stored settings and passes them to a LaunchPeerSettingsCallback bound to that peer. The
 * peer bundles an event logger, the camera permission controller, a settings bundle, the language
 * settings, a long flag value, the settings store and the subscription mixin. getPeer throws
 * before attach and after onDestroy, and onAttach refuses an instance that is already destroyed.
 * Each traced override checks the trace thread and ends the span afterwards, adding any endSpan
 * failure as suppressed.
 */
package com.google.android.libraries.lens.nbu.ui.launch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Locale;

import unnamed.Bindable;
import unnamed.CameraPermissionController;
import unnamed.Checks;
import unnamed.ComponentAware;
import unnamed.ComponentManagerFactory;
import unnamed.udm;
import unnamed.ContextWrapperFactory;
import unnamed.ProtoStore;
import unnamed.DateStringStore;
import unnamed.EventLogger;
import unnamed.ExecutorHelper;
import unnamed.Fragment;
import unnamed.FragmentComponent;
import unnamed.FragmentLifecycleRegistry;
import unnamed.HasLifecycleCallbacks;
import unnamed.LanguageSettingFactory;
import unnamed.InjectableFragment2;
import unnamed.LaunchPeer;
import unnamed.LaunchPeerSettingsCallback;
import unnamed.ModuleFactories;
import unnamed.Provider;
import unnamed.SettingsBundle;
import unnamed.SettingsReader;
import unnamed.SettingsStore;
import unnamed.SubscriptionMixin;
import unnamed.ThreadChecks;
import unnamed.TraceContext;
import unnamed.TraceScope2;

public final class LaunchFragment extends InjectableFragment2 implements ComponentAware, Provider, HasLifecycleCallbacks, Bindable {

    @Deprecated
    public LaunchFragment() {
        // Throws immediately if constructed off the main thread.
        ThreadChecks.checkMainThread();
    }

    @Override
    public final void onAttach(Activity activity) {
        this.fragmentTrace.checkThread();
        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            // The trace section is closed even when the call fails.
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
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.fragmentTrace.checkThread();
        View view;
        try {
            this.performCreateView(layoutInflater, viewGroup, bundle);
            // Called only as a guard: it throws if attach has not built the peer or the fragment
            // is already destroyed. The return value is not needed.
            this.getPeer();
            // Inflated with attachToRoot false, so the view is not added to viewGroup here.
            view = layoutInflater.inflate(2131558476, viewGroup, false);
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
    /**
     * Cached result of getContext, built on the first call.
     */
    private Context context;

    @Override
    public final FragmentLifecycleRegistry ba() {
        return traceManager;
    }
    private final FragmentLifecycleRegistry traceManager = new FragmentLifecycleRegistry(this);

    @Override
    @Deprecated
    public final Context getContext() {
        if (this.context == null) {
            // Later calls return this same instance even if componentContext changes afterwards.
            this.context = new ContextWrapperFactory(this, this.componentContext);
        }
        return this.context;
    }
    /**
     * Set only after performDestroy returns. From then on, getPeer and onAttach both throw.
     */
    private boolean destroyed;

    @Override
    public final void onAttach(Context context) {
        this.fragmentTrace.checkThread();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);

            // Only the first attach builds the peer and adds the traced lifecycle observer.
            if (this.peer == null) {
                Object entryPoint;
                try {
                    // A component of the wrong type throws ClassCastException, which is rethrown
                    // as the missing-entry-point error.
                    entryPoint = (FragmentComponent) this.getComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }

                // The logger getter is called twice: this result goes into the peer directly, and
                // the second result goes into the SettingsBundle.
                EventLogger eventLogger = ((FragmentComponent) entryPoint).activityComponent.applicationScope.activityScope.getLoggerSingleton();
                CameraPermissionController permissionController = ((FragmentComponent) entryPoint).cameraPermissionController();
                EventLogger logger = ((FragmentComponent) entryPoint).activityComponent.applicationScope.activityScope.getLoggerSingleton();
                // The date store wraps the component's settings store. settingsStore() is called
                // again below, for the language settings and for the peer's own store field.
                DateStringStore dateStringStore = new DateStringStore(((FragmentComponent) entryPoint).settingsStore());
                SettingsBundle settingsBundle = new SettingsBundle(logger, dateStringStore);
                Fragment fragmentWrapper = ((FragmentComponent) entryPoint).fragment;
                // The component's fragment must be a LaunchFragment. Otherwise the error names
                // both the peer class and the wrapper class actually found.
                if (!(fragmentWrapper instanceof LaunchFragment)) {
                    String peerClassName = String.valueOf(LaunchPeer.class);
                    String wrapperClassName = String.valueOf(fragmentWrapper.getClass());
                    throw new IllegalStateException(
                            (new StringBuilder(158 + String.valueOf(peerClassName).length() + wrapperClassName.length()))
                                    .append("Attempt to inject a Fragment wrapper of type ")
                                    .append(peerClassName)
                                    .append(", but the wrapper available is of type: ")
                                    .append(wrapperClassName)
                                    .append(". Does your peer's @Inject constructor reference the wrong wrapper class?")
                                    .toString());
                }

                LaunchFragment fragment = (LaunchFragment) fragmentWrapper;
                ModuleFactories.checkNotNullFromProvides(fragment);
                LanguageSettingFactory languageSettings = new LanguageSettingFactory(((FragmentComponent) entryPoint).settingsStore());
                // The flag is read once, as a primitive long, at attach time, so a peer that
                // already exists keeps the value it was built with.
                long userSetting = ((FragmentComponent) entryPoint).lensScope().activityComponent.appComponent.getUserSyncer().getFlag("com.google.android.libraries.lens.nbu.user 23").getLong();
                SettingsStore store = ((FragmentComponent) entryPoint).settingsStore();
                // The mixin is cast to SubscriptionMixin inside the try, so a ClassCastException
                // still ends the trace span.
                SubscriptionMixin subscriptions = (SubscriptionMixin) ((FragmentComponent) entryPoint).subscriptionMixin();
                // The constructor arguments follow the order of the LaunchPeer constructor, and
                // that order must stay aligned with it.
                this.peer = new LaunchPeer(
                        eventLogger,
                        permissionController,
                        settingsBundle,
                        fragment,
                        languageSettings,
                        userSetting,
                        store,
                        subscriptions);
                this.lifecycleRegistry.addObserver(new TracedFragmentLifecycle(this.fragmentTrace, this.traceManager));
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
    public final void onCreate(Bundle bundle) {
        this.fragmentTrace.checkThread();
        try {
            this.performCreate(bundle);
            // The peer is available here because onAttach runs before onCreate in the fragment
            // lifecycle, and a missing peer makes getPeer throw.
            LaunchPeer peer = this.getPeer();

            SubscriptionMixin subscriptionMixin = peer.subscriptions;
            ProtoStore dataStore = peer.settingsStore.dataStore;
            // The reader wraps the proto store held by the peer's settings store. ExecutorHelper
            // packages the reader under the label LensSettings, and the result goes to a callback
            // holding this peer.
            SettingsReader settingsReader = new SettingsReader(dataStore);

            subscriptionMixin.subscribeWithoutTransform(
                    ExecutorHelper.create(
                            settingsReader,
                            "LensSettings"),
                    new LaunchPeerSettingsCallback(peer));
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
    public final void onDestroy() {
        // The trace scope is closed even if performDestroy throws, in which case destroyed stays
        // false.
        try (TraceScope2 scope = this.fragmentTrace.startScope()) {
            this.fragmentTrace.enter(this.fragmentTrace.traceState);
            this.performDestroy();
            this.destroyed = true;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.fragmentTrace.checkThread();
        LayoutInflater layoutInflater;
        try {
            // The inflater context is wrapped in a ContextWrapperFactory tied to this fragment,
            // and the returned inflater is built from that wrapper.
            LayoutInflater baseInflater = LayoutInflater.from(udm.f(this.getBaseLayoutInflater(), this));
            layoutInflater = LayoutInflater.from(new ContextWrapperFactory(this, baseInflater));
        } catch (Throwable e) {
            try {
                TraceContext.endSpan();
            } catch (Throwable suppressed) {
                e.addSuppressed(suppressed);
            }
            throw e;
        }
        TraceContext.endSpan();
        return layoutInflater;
    }

    @Override
    public final Locale getLocale() {
        return Checks.getLocale(this);
    }

    @Override
    public final LaunchPeer getPeer() {
        // Throws when the peer is null (before onAttach) or once onDestroy has set destroyed;
        // otherwise returns the peer built on attach.
        LaunchPeer peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }

    private LaunchPeer peer;

    @Override
    public final Context y() {
        // Returns null while there is no component context; otherwise returns the same cached
        // wrapper as getContext.
        return this.componentContext == null ? null : this.getContext();
    }
}
