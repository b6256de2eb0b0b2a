/*
 * Custom animation view that fetches its EducationAnimationPeer from the component returned by
 * get(). It then walks its context chain and requires the context it stops on to be a fragment
 * host of the expected type. The constructors taking a Context or a ViewContextWrapper initialize
 * the peer at once. The constructors taking attributes defer it to onFinishInflate. getPeer throws
 * until initialization has assigned a peer.
 */
package com.google.android.libraries.lens.nbu.ui.educationanimation;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ComponentAware;
import unnamed.ContextWrapperFactory;
import unnamed.EducationAnimationPeer;
import unnamed.EducationLottieView;
import unnamed.EducationPeerProvider;
import unnamed.ViewContextWrapper;
import unnamed.Provider;
import unnamed.TikTokFragmentHost;

public final class EducationAnimationView extends EducationLottieView implements ComponentAware<EducationAnimationPeer> {

    @Deprecated
    public EducationAnimationView(Context context) {
        super(context);
        this.initializePeer();
    }

    public EducationAnimationView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public EducationAnimationView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public EducationAnimationView(ViewContextWrapper fragmentContextWrapper) {
        super(fragmentContextWrapper);
        this.initializePeer();
    }

    /**
     * When a peer is already set, nothing is fetched or checked again, so a repeated call does
     * nothing.
     */
    private void initializePeer() {
        EducationAnimationPeer currentPeer = this.peer;
        if(currentPeer == null) {
            EducationPeerProvider provider;
            try {
                provider = (EducationPeerProvider)this.get();
            } catch (ClassCastException e) {
                throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you\'re not missing the one for this class.", e);
            }

            this.peer = provider.getEducationAnimationPeer();

            // Unwrap the context until a fragment-scoped wrapper is reached.
            Context context;
            // Strips ContextWrapper layers via getBaseContext. It stops at the first context that
            // is not a wrapper, or that is a Provider, a Hilt fragment context wrapper or a
            // ContextWrapperFactory.
            for(context = this.getContext(); context instanceof ContextWrapper && !(context instanceof Provider) && !(context instanceof ViewComponentManager.FragmentContextWrapper) && !(context instanceof ContextWrapperFactory); context = ((ContextWrapper)context).getBaseContext()) {
                ;
            }

            // The context the loop stopped on must be a TikTokFragmentHost. Otherwise
            // initialization throws with this view's class name in the message.
            if(!(context instanceof TikTokFragmentHost)) {
                String className = this.getClass().toString();
                throw new IllegalStateException((new StringBuilder(57 + String.valueOf(className).length())).append("TikTok View ").append(className).append(", cannot be attached to a non-TikTok Fragment").toString());
            }
        }

    }

    @Override
    public final EducationAnimationPeer getPeer() {
        EducationAnimationPeer currentPeer = this.peer;
        if(currentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else {
            return currentPeer;
        }
    }

    private EducationAnimationPeer peer;

    @Override
    protected final void onFinishInflate() {
        super.onFinishInflate();
        this.initializePeer();
    }
}
