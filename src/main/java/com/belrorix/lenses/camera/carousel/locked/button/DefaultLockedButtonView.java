package com.belrorix.lenses.camera.carousel.locked.button;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import unnamed.Lazies;
import unnamed.Lazy;
import unnamed.LensSource;
import unnamed.LockedButtonStreamProvider;
import unnamed.LockedButtonView;

/** The button of a locked lens in the carousel; lazyState is the stream of what its clicks unlock. */
public final class DefaultLockedButtonView extends AppCompatImageView implements LockedButtonView {
    public final Lazy lazyState = Lazies.newLazy(new LockedButtonStreamProvider(this));
    /** The locked lens that the button stands for, or null; a click hands it on as UnlockClicked. */
    public LensSource lensId;

    public DefaultLockedButtonView(Context context) {
        this(context, null);
    }

    public DefaultLockedButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultLockedButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
