/*
 * Shows or hides the locked lens's call to action from the state passed to accept. Its click
 * stream comes from a LockedCtaStreamProvider that is handed this view.
 */
package com.belrorix.lenses.camera.carousel.locked.cta;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.EmptyMarker5;
import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LockedCtaStreamProvider;
import unnamed.NoLens;
import unnamed.Observable3;
import unnamed.OnResultListener;

/** The call to action of a locked lens: its clicks, shared; hidden while the lens is hidden. */
public final class DefaultLockedCtaView extends FrameLayout implements OnResultListener {
    public final Lazy<Observable3> clicks = Lazies.newLazy(new LockedCtaStreamProvider(this));

    public DefaultLockedCtaView(Context context) {
        this(context, null);
    }

    public DefaultLockedCtaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void accept(EmptyMarker5 state) {
        // GONE rather than INVISIBLE, so the hidden view takes no space in the layout; a null
        // state is not an instance of NoLens, so it shows the view.
        setVisibility(state instanceof NoLens ? View.GONE : View.VISIBLE);
    }
}
