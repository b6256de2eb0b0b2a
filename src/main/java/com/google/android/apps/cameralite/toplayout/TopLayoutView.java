/*
 * Connects a top layout view to its TopLayoutViewPeer, which receives the view itself and a
 * FadeAnimations instance from the parent component. initPeer creates the peer and is called from
 * the Context-only and ViewContextWrapper constructors or, for views built from XML attributes,
 * from onFinishInflate. Before creating the peer it checks that the bound view is this class, and
 * afterwards it requires the unwrapped context to be a fragment host. getPeer returns the peer and
 * throws if initialization has not happened.
 */
package com.google.android.apps.cameralite.toplayout;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ViewBindings;
import unnamed.FadeAnimations;
import unnamed.TopLayoutViewBase;
import unnamed.TopLayoutViewPeer;
import unnamed.ComponentAware;
import unnamed.TikTokFragmentHost;
import unnamed.ViewContextWrapper;
import unnamed.ContextWrapperFactory;
import unnamed.ComponentManager;
import unnamed.ModuleFactories;

public final class TopLayoutView extends TopLayoutViewBase implements ComponentAware<TopLayoutViewPeer> {
    /**
     * Written once by initPeer; once it is non-null, later initPeer calls return at once.
     */
    private TopLayoutViewPeer peer;

    @Deprecated
    public TopLayoutView(Context context) {
        super(context);
        initPeer();
    }
    /**
     * Leaves the peer unset; onFinishInflate supplies it.
     */
    public TopLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public TopLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    public TopLayoutView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public TopLayoutView(ViewContextWrapper wrapper) {
        super(wrapper);
        initPeer();
    }

    private final void initPeer() {
        if (peer == null) {
            Object component;
            try {
                // A ClassCastException from the component cast becomes an IllegalStateException
                // that points at test entry points.
                component = (ViewBindings) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
            }
            ViewBindings inst = (ViewBindings) component;
            View view = inst.view;
            // A bound view of any other class aborts initialization before the peer exists.
            if (!(view instanceof TopLayoutView)) {
                throw new IllegalStateException(new StringBuilder(154 + String.valueOf(TopLayoutViewPeer.class).length() + String.valueOf(view.getClass()).length()).append("Attempt to inject a View wrapper of type ").append(TopLayoutViewPeer.class).append(", but the wrapper available is of type: ").append(view.getClass()).append(". Does your peer's @Inject constructor reference the wrong wrapper class?").toString());
            }
            TopLayoutView topLayoutView = (TopLayoutView) view;
            ModuleFactories.checkNotNullFromProvides(topLayoutView);
            // The peer receives only this view and the parent component's FadeAnimations.
            FadeAnimations fadeAnimations = inst.parentComponent.fadeAnimations();
            peer = new TopLayoutViewPeer(topLayoutView, fadeAnimations);
            Context context = this.getContext();
            // Descends the ContextWrapper chain until it reaches one of the recognised wrapper
            // types or a context that is not a wrapper; that context must then be a fragment host.
            while (context instanceof ContextWrapper && !(context instanceof ComponentManager) && !(context instanceof ViewComponentManager.FragmentContextWrapper) && !(context instanceof ContextWrapperFactory)) {
                context = ((ContextWrapper)context).getBaseContext();
            }
            if (!(context instanceof TikTokFragmentHost)) {
                String className = this.getClass().toString();
                throw new IllegalStateException(new StringBuilder(57 + String.valueOf(className).length()).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }
    }

    @Override
    public final TopLayoutViewPeer getPeer() {
        TopLayoutViewPeer topLayoutViewPeer = this.peer;
        // On an inflated view, calling this before onFinishInflate throws, because only initPeer
        // sets the field.
        if (topLayoutViewPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return topLayoutViewPeer;
    }

    protected final void onFinishInflate() {
        super.onFinishInflate();
        // Inflated views get their peer only here, unlike the two constructor paths that call
        // initPeer directly.
        initPeer();
    }
}
