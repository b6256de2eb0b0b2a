/*
 * Offers the button's clicks as one stream: a ClickObservable on this view, passed through
 * share(), built by Lazies.newLazy.
 */
package com.belrorix.lenses.camera.infocardbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.ClickObservable;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.Observable3;

/** The info card button: its taps, shared. */
public final class DefaultInfoCardButtonView extends FrameLayout {
    /**
     * Callers read tapped.get() for the shared stream rather than each wrapping the view in a new
     * ClickObservable.
     */
    public final Lazy<Observable3> tapped = Lazies.newLazy(() -> new ClickObservable(this).share());

    public DefaultInfoCardButtonView(Context context) {
        this(context, null);
    }

    public DefaultInfoCardButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
