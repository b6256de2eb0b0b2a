/*
 * Exposes the Bitmoji popup's clicks as a stream. One publisher, clicks, is held under three
 * names, and popupEvents is built by Lazies.newLazy from a BitmojiPopupProvider2 that is handed
 * this view.
 */
package com.belrorix.lenses.camera.carousel.bitmoji;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.BitmojiPopupProvider2;
import unnamed.BitmojiPopupView;
import unnamed.Consumer4;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LensPublisher;
import unnamed.Observable3;

/** The Bitmoji popup: the clicks on its create button come out as its events. */
public final class DefaultBitmojiPopupView extends FrameLayout implements BitmojiPopupView {
    /**
     * Not assigned in this class, so it stays null until something else sets it.
     */
    public BitmojiCreateButton createButton;
    private final LensPublisher<Object> clicks = LensPublisher.create();
    /**
     * clickObserver and eventStream are the same object as clicks; they differ only in the type
     * they expose it as.
     */
    public final Consumer4<Object> clickObserver = clicks;
    public final Observable3<Object> eventStream = clicks;
    public final Lazy<Observable3> popupEvents = Lazies.newLazy(new BitmojiPopupProvider2(this, null));

    public DefaultBitmojiPopupView(Context context) {
        this(context, null);
    }

    public DefaultBitmojiPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
