/*
 * Holds the lens button's badge view and a click stream that a LensButtonStreamProvider builds for
 * this view.
 */
package com.belrorix.lenses.camera.onboarding.lensbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LensButtonStreamProvider;
import unnamed.LensButtonView;
import unnamed.Observable3;

/** The lens button: its clicks, shared, and the badge that it shows until hidden. */
public final class DefaultLensButtonView extends FrameLayout implements LensButtonView {
    /**
     * Not assigned in this class; it stays null until set elsewhere, so code that uses it must
     * allow for null.
     */
    public View badge;
    public final Lazy<Observable3> clickEvents = Lazies.newLazy(new LensButtonStreamProvider(this));

    public DefaultLensButtonView(Context context) {
        this(context, null);
    }

    public DefaultLensButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
