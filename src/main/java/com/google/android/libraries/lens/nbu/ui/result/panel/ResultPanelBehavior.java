package com.google.android.libraries.lens.nbu.ui.result.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/** The bottom-sheet behaviour of the result panel: hidden (5), half expanded (6) and the other sheet states. */
public final class ResultPanelBehavior<V extends View> extends BottomSheetBehavior<V> {

    public ResultPanelBehavior() {
    }

    public ResultPanelBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The result panel's behaviour; the view must be laid out with one. */
    @SuppressWarnings("unchecked")
    public static ResultPanelBehavior<View> from(View view) {
        return (ResultPanelBehavior<View>) BottomSheetBehavior.from(view);
    }
}
