/*
 * Builds a CameraPermissionRequestBindings peer from the injected component when the fragment is
 * attached, then uses it to either request the camera permission or move straight on to the next
 * screen. onAttach(Context) creates the peer once and registers a traced lifecycle observer.
 * onCreateView and onRequestPermissionsResult reach the peer through getPeer, which throws before
 * attach and after onDestroy. Each traced override checks the trace thread first and ends the
 * trace span after its body, including when the body throws.
 */
package com.google.android.libraries.lens.nbu.ui.camerapermission;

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
import unnamed.CameraPermissionRequestBindings;
import unnamed.CameraPermissionRequestFragmentBase;
import unnamed.Checks;
import unnamed.ComponentAware;
import unnamed.ComponentManagerFactory;
import unnamed.udm;
import unnamed.ContextWrapperFactory;
import unnamed.Fragment;
import unnamed.FragmentComponent;
import unnamed.FragmentNavigator;
import unnamed.FragmentLifecycleRegistry;
import unnamed.HasLifecycleCallbacks;
import unnamed.ModuleFactories;
import unnamed.Provider;
import unnamed.ThreadChecks;
import unnamed.TraceContext;
import unnamed.TraceScope2;

public final class CameraPermissionRequestFragment extends CameraPermissionRequestFragmentBase implements ComponentAware, Provider, HasLifecycleCallbacks, Bindable {

    /**
     * Throws at once unless called on the main thread; the peer is built later, on attach.
     */
    @Deprecated
    public CameraPermissionRequestFragment() {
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
                // If ending the span also fails, that error is added as suppressed to the original
                // one, and the original is rethrown unchanged.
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
            // The base implementation runs first. Its return value is ignored, and the view this
            // method returns is the one inflated below.
            this.createViewBase(layoutInflater, viewGroup, bundle);
            CameraPermissionRequestBindings peer = this.getPeer();
            // The permission is requested only when it is not yet granted and the controller has
            // no intent payload. If either one holds, the fragment navigates on without asking.
            // For example, granted false and payload false sends the event and starts the request,
            // while granted true goes straight to navigation.
            if (!peer.permissionController.isCameraPermissionGranted() && !peer.permissionController.hasIntentPayload()) {
                // The permission event is emitted before the request itself is started.
                peer.permissionController.sendPermissionEvent();
                peer.permissionController.requestCameraPermission();
            } else {
                peer.eventLogger.create(peer.fragment).navigate(2131361867);
            }

            // Inflated with attachToRoot false whichever branch ran above, so the view is not
            // added to viewGroup here.
            view = layoutInflater.inflate(2131558432, viewGroup, false);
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
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The controller turns the raw request code, permission names and grant results into one
        // integer. That integer is emitted as an event before any navigation happens.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CameraPermissionRequestBindings peer = this.getPeer();
        int result = peer.permissionController.handlePermissionResult(requestCode, permissions, grantResults);
        peer.permissionController.emitResultEvent(result);
        // Shifting by one maps results 1, 2 and 3 to cases 0, 1 and 2. Result 1 goes to the same
        // destination id as an already granted permission in onCreateView, while 2 and 3 share a
        // second id. Any other result, such as 0 or 4, matches no case and does not navigate.
        switch (result - 1) {
            case 0: {
                peer.eventLogger.create(peer.fragment)
                        .navigate(2131361867);
                break;
            }
            case 1:
            case 2: {
                peer.eventLogger.create(peer.fragment)
                        .navigate(2131361865);
                break;
            }
        }
    }
    /**
     * Lazily built wrapper context, cached here so later getContext calls return the same
     * instance.
     */
    private Context componentContext;

    /**
     * Returns the registry that onAttach hands to the TracedFragmentLifecycle observer.
     */
    @Override
    public final FragmentLifecycleRegistry ba() {
        return traceManager;
    }
    private final FragmentLifecycleRegistry traceManager = new FragmentLifecycleRegistry(this);

    @Override
    @Deprecated
    public final Context getContext() {

        // Built on the first call from this fragment and the base class's componentContext field,
        // which this class's field of the same name shadows.
        if (this.componentContext == null) {
            this.componentContext = new ContextWrapperFactory(this, super.componentContext);
        }

        return this.componentContext;
    }
    /**
     * Set only after destroyBase returns. From then on, getPeer throws and onAttach refuses to
     * run.
     */
    private boolean destroyed;

    @Override
    public final void onAttach(Context context) {
        this.fragmentTrace.checkThread();
        try {

            // Blocks reattaching an instance that has already been through onDestroy.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }

            super.onAttach(context);

            // Only the first attach builds the peer and adds the lifecycle observer. A second
            // attach of an instance that is not destroyed keeps the existing peer and adds no
            // further observer.
            if (this.peer == null) {
                Object entryPoint;
                try {
                    // A component of the wrong type throws ClassCastException, which is rethrown
                    // as the missing-entry-point error with the cause attached.
                    entryPoint = (FragmentComponent) this.get();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }

                FragmentNavigator eventLogger = ((FragmentComponent) entryPoint).fragmentNavigator();
                CameraPermissionController permissionController = ((FragmentComponent) entryPoint).cameraPermissionController();
                Fragment fragmentWrapper = ((FragmentComponent) entryPoint).fragment;
                // The component's fragment must be this class. Otherwise the peer would hold a
                // fragment of another type, so the error message names both classes.
                if (!(fragmentWrapper instanceof CameraPermissionRequestFragment)) {
                    String peerClassName = String.valueOf(CameraPermissionRequestBindings.class);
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

                CameraPermissionRequestFragment fragment = (CameraPermissionRequestFragment) fragmentWrapper;
                ModuleFactories.checkNotNullFromProvides(fragment);
                // The navigator, the permission controller and the cast fragment form the peer
                // that every later callback reads through getPeer.
                this.peer = new CameraPermissionRequestBindings(eventLogger, permissionController, fragment);
                // Added in the same branch as the peer, so the observer is registered once per
                // instance.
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
    protected final udm createComponentManager() {
        return ComponentManagerFactory.create(this);
    }

    @Override
    public final void onDestroy() {
        // The trace scope is closed even if destroyBase throws, in which case destroyed stays
        // false.
        try (TraceScope2 scope = this.fragmentTrace.startScope()) {

            this.fragmentTrace.enter(this.fragmentTrace.traceState);
            this.destroyBase();
            this.destroyed = true;
        }

    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        this.fragmentTrace.checkThread();
        LayoutInflater layoutInflater;
        try {
            // The inflater context is wrapped in a ContextWrapperFactory tied to this fragment,
            // and the inflater returned is built from that wrapper.
            LayoutInflater baseInflater = LayoutInflater.from(udm.f(this.getInflaterContext(), this));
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
    public final CameraPermissionRequestBindings getPeer() {
        // The two checks cover both ends of the lifecycle: the peer is null until onAttach builds
        // it, and destroyed is true after onDestroy.
        CameraPermissionRequestBindings peer = this.peer;
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return peer;
        }
    }

    private CameraPermissionRequestBindings peer;

    @Override
    public final Context y() {
        // Returns null while the base class has no component context; otherwise returns the same
        // cached wrapper as getContext.
        return super.componentContext == null ? null : this.getContext();
    }
}
