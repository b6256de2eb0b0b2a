/*
 * Frame layout that can push its content below the status bar: an XML boolean adds the status-bar
 * height to its top padding once, at construction, and onMeasure always grows the height it is
 * given by that same amount.
 */
package com.belrorix.framework.ui.views.statusbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.DefaultStore;
import unnamed.StatusBarHeightProvider;
import unnamed.StyleableAttrs2;

public class StatusBarCustomFrameLayout extends FrameLayout {
    public StatusBarCustomFrameLayout(Context context) {
        this(context, null);
    }
    public StatusBarCustomFrameLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }
    public StatusBarCustomFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);

        if (attributeSet != null) {
            TypedArray possibleDummyTypedArray = getContext().getTheme().obtainStyledAttributes(attributeSet, StyleableAttrs2.ATTRS, 0, 0);
            boolean dummySwitchValue;
            try {
                dummySwitchValue = possibleDummyTypedArray.getBoolean(0, false);
            } finally {
                // Recycling in finally returns the TypedArray even if reading the attribute
                // throws.
                possibleDummyTypedArray.recycle();
            }
            if (dummySwitchValue) {
                StatusBarHeightProvider statusBarHeight = DefaultStore.DEFAULT;
                setPadding(getPaddingStart(), getPaddingTop() + statusBarHeight.getStatusBarHeight(), getPaddingEnd(), getPaddingBottom());
            }
        }
    }

    @Override
    public final void onMeasure(int i, int i2) {
        // 1073741824 is MeasureSpec.EXACTLY, so the height becomes fixed whatever the parent's
        // mode; for example a 600 px spec with a 24 px status bar becomes exactly 624.
        i2 = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(i2) + DefaultStore.DEFAULT.getStatusBarHeight(), 1073741824);
        super.onMeasure(i, i2);
        setMeasuredDimension(i, i2);
    }
}
