/*
 * Custom view that gets its peer from the injected component and throws unless its context chain
 * leads to a TikTokFragmentHost. Programmatic constructors resolve the peer at once; attribute-set
 * constructors wait for onFinishInflate.
 */
package com.google.android.libraries.lens.nbu.ui.result;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ResultLoadingAnimationPeer;
import unnamed.HasLoadingAnimationPeer;
import unnamed.InjectableResultLoadingAnimationView;
import unnamed.ComponentAware;
import unnamed.ViewContextWrapper;
import unnamed.TikTokFragmentHost;
import unnamed.ContextWrapperFactory;
import unnamed.ComponentManager;

/** View for the Lens loading animation */
public final class ResultLoadingAnimationView extends InjectableResultLoadingAnimationView
        implements ComponentAware<ResultLoadingAnimationPeer> {
    /**
     * Null until initPeer runs; only getPeer reads it.
     */
    private ResultLoadingAnimationPeer peer;

    @Deprecated
    public ResultLoadingAnimationView(Context context) {
        super(context);
        initPeer();
    }

    /**
     * Constructor for inflating via XML.
     */
    public ResultLoadingAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResultLoadingAnimationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ResultLoadingAnimationView(ViewContextWrapper fragmentContextWrapper) {
        super(fragmentContextWrapper);
        initPeer();
    }

    private void initPeer() {
        // Makes repeated calls from a constructor and onFinishInflate do nothing once the peer
        // exists.
        if (peer == null) {
            HasLoadingAnimationPeer hasPeer;
            try {
                hasPeer = (HasLoadingAnimationPeer) generatedComponent();
            } catch (ClassCastException e) {
                throw new IllegalStateException(
                        "Missing entry point. If you're in a test with explicit entry points specified in"
                                + " your @TestRoot, check that you're not missing the one for this class.",
                        e);
            }

            // Assigned before the context check, so the peer stays set even if that check throws.
            peer = hasPeer.getPeer();

            // Verify that the view is attached to a TikTok fragment context.
            Context context = getContext();
            // Unwraps ContextWrapper layers until reaching a component manager or fragment
            // wrapper, then requires a TikTokFragmentHost.
            while (context instanceof ContextWrapper
                    && !(context instanceof ComponentManager)
                    && !(context instanceof ViewComponentManager.FragmentContextWrapper)
                    && !(context instanceof ContextWrapperFactory)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (!(context instanceof TikTokFragmentHost)) {
                String valueOf = String.valueOf(getClass().toString());
                throw new IllegalStateException(
                        new StringBuilder(valueOf.length() + 57)
                                .append("TikTok View ")
                                .append(valueOf)
                                .append(", cannot be attached to a non-TikTok Fragment")
                                .toString());
            }
        }
    }

    @Override
    public ResultLoadingAnimationPeer getPeer() {
        ResultLoadingAnimationPeer result = peer;
        if (result == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        return result;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        initPeer();
    }
}
