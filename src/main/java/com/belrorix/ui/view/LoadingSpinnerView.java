/*
 * Hosts a spinner drawable as the view background and keeps its running flag in step with whether
 * the view is shown and attached. Attach, detach, layout and visibility callbacks all funnel into
 * updateAnimationState, which starts or stops the drawable. onSizeChanged keeps the drawable sized
 * to the view.
 */
package com.belrorix.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ExtraIntArrays;
import unnamed.NavViewUtils;
import unnamed.SpinnerDrawable;

public class LoadingSpinnerView extends View {
    public SpinnerDrawable spinnerDrawable;

    public LoadingSpinnerView(Context context) {
        this(context, null);
    }

    // Starts the spinner while the view is shown and attached, stops it otherwise.
    public final void updateAnimationState() {
        if (this.spinnerDrawable != null) {
            if (!isShown() || !isAttachedToWindow()) {
                SpinnerDrawable spinnerDrawable = this.spinnerDrawable;
                // Checking the flag keeps repeated callbacks from unscheduling twice, and the flag
                // is cleared before the unschedule call.
                if (spinnerDrawable.running) {
                    spinnerDrawable.running = false;
                    spinnerDrawable.unscheduleSelf(spinnerDrawable);
                    return;
                }
                return;
            }
            SpinnerDrawable spinnerDrawable2 = this.spinnerDrawable;
            // Starting only when stopped keeps repeated layout or visibility callbacks from
            // calling run again while the drawable is already running.
            if (!spinnerDrawable2.running) {
                spinnerDrawable2.running = true;
                spinnerDrawable2.run();
            }
        }
    }

    public LoadingSpinnerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, ExtraIntArrays.indices);
        this.spinnerDrawable = new SpinnerDrawable(context);
        setBackground(this.spinnerDrawable);
        SpinnerDrawable spinnerDrawable = this.spinnerDrawable;
        int defaultColor = NavViewUtils.colorOf(context, 2131100291);
        // Index 0 of the styled attributes sets the paint colour, and the colour resource is used
        // when that attribute is absent.
        spinnerDrawable.paint.setColor(a.getColor(0, defaultColor));
        a.recycle();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimationState();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateAnimationState();
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        super.onLayout(z, i, i2, i3, i4);
        updateAnimationState();
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        // The bounds track the view size, so a 48x48 view gives the drawable the bounds (0, 0, 48,
        // 48).
        this.spinnerDrawable.setBounds(0, 0, i, i2);
    }

    @Override
    public final void onVisibilityChanged(View view, int i) {
        super.onVisibilityChanged(view, i);
        updateAnimationState();
    }
}
