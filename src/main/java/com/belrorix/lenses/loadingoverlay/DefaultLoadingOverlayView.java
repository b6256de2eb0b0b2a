/*
 * Maps a bound state value onto the overlay's visibility: one singleton hides it and another shows
 * it.
 */
package com.belrorix.lenses.loadingoverlay;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;
import unnamed.DefaultHolder2;
import unnamed.InvalidStateException;
import unnamed.LoadingOverlayObserver;
import unnamed.NoneValue;
import unnamed.ObjectsUtil;
import unnamed.Strings;

public final class DefaultLoadingOverlayView extends FrameLayout implements LoadingOverlayObserver {
    @Override
    public final void bind(Object obj) {
        // Because of this cast, an argument that is not a Strings value fails with a
        // ClassCastException before any comparison.
        Strings strings = (Strings) obj;
        if (ObjectsUtil.areEqual(strings, NoneValue.INSTANCE)) {
            setVisibility(8);
        } else if (ObjectsUtil.areEqual(strings, DefaultHolder2.INSTANCE)) {
            setVisibility(0);
        } else {
            // Any Strings value other than the two singletons is rejected, so a new state needs
            // its own branch here.
            throw new InvalidStateException();
        }
    }

    public DefaultLoadingOverlayView(Context context) {
        this(context, null);
    }

    public DefaultLoadingOverlayView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DefaultLoadingOverlayView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
