/*
 * Builds the view's peer lazily on the first getPeer call. The view's component from a() supplies
 * the logging sink that the peer is built with. The context chain is then unwrapped to check that
 * the view is hosted by a TikTokFragmentHost. Both failure paths throw IllegalStateException.
 */
package com.google.android.libraries.lens.nbu.ui.textoverlay;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import unnamed.ActionHandler;
import unnamed.ComponentManager;
import unnamed.ContextWrapperFactory;
import unnamed.OverlayContainer;
import unnamed.OverlayViewFactory;
import unnamed.TikTokFragmentHost;
import unnamed.ViewBindings;

/** The layer over the result image that holds the views drawn for the recognised text. */
public final class OverlayLayout extends OverlayContainer {
    /** Made on the first getPeer(). */
    private OverlayViewFactory peer;

    public OverlayLayout(Context context) {
        super(context);
    }

    public OverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverlayLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public OverlayLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public OverlayViewFactory getPeer() {
        if (peer == null) {
            Object component;
            try {
                // A component of any other type is reported as a missing entry point, keeping the
                // cast failure as the cause.
                component = (ViewBindings) a();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            // Walks the component graph down to the activity scope's logging sink, which the peer
            // receives as its action handler.
            ActionHandler actionHandler = ((ViewBindings) component).parentComponent.activityComponent.applicationScope.activityScope.getLoggingSink();
            peer = new OverlayViewFactory(this, actionHandler);
            Context context = getContext();
            // Unwraps context wrappers until it reaches one of the three component-bearing kinds,
            // or a context that wraps nothing further.
            while (context instanceof ContextWrapper && !(context instanceof ComponentManager) && !(context instanceof ViewComponentManager.FragmentContextWrapper) && !(context instanceof ContextWrapperFactory)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            // Only a context that is a TikTokFragmentHost passes. Any other context stopping the
            // walk above ends in this exception.
            if (!(context instanceof TikTokFragmentHost)) {
                throw new IllegalStateException("TikTok View " + getClass() + ", cannot be attached to a non-TikTok Fragment");
            }
        }
        return peer;
    }
}
