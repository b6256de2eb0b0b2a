/*
 * Single tappable entry of the AR bar: it inflates an icon and a label, fills them from XML
 * attributes, and gives press feedback by scaling up to 1.2 on touch down and back to 1.0 on
 * release or cancel. The selected flag and the two icon resource ids are read and switched by
 * DefaultArBarView.
 */
package com.belrorix.lenses.camera.arbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import com.belrorix.imageloading.view.SnapImageView;
import com.belrorix.ui.view.SnapFontTextView;

import unnamed.IntArrayConstants;

public final class DefaultArBarItemView extends FrameLayout {
    public final SnapImageView icon;
    public final SnapFontTextView label;
    public boolean selected;
    public int unselectedIconRes;
    public int selectedIconRes;
    /**
     * Kept so each new press or release animation can cancel the one still running.
     */
    public ViewPropertyAnimator currentAnimator;

    public DefaultArBarItemView(Context context) {
        this(context, null);
    }

    public DefaultArBarItemView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DefaultArBarItemView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);

        View.inflate(context, 2131558499, this);
        this.icon = ((SnapImageView)this.findViewById(2131362262));
        this.label = ((SnapFontTextView)(Object)this.findViewById(2131362263));

        TypedArray a;

        if (attributeSet != null) {
            a = context.obtainStyledAttributes(attributeSet, IntArrayConstants.secondaryIndices, defStyleAttr, 0);
            this.unselectedIconRes = a.getResourceId(0, 0);
            this.selectedIconRes = a.getResourceId(1, 0);
            Integer icon = this.unselectedIconRes;
            // A resource id of 0 means the attribute was absent, so the icon keeps whatever the
            // inflated layout set; the label text below follows the same rule.
            if (icon == 0) {
                icon = null;
            }
            if (icon != null) {
                this.icon.setImageResource(icon);
            }
            Integer text = a.getResourceId(2, 0);
            if (text == 0) {
                text = null;
            }
            if (text != null) {
                this.label.setText(text);
            }
            a.recycle();
        }

        this.label.setTypefaceStyle(1);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // Actions 0, 1 and 3 are ACTION_DOWN, ACTION_UP and ACTION_CANCEL; any other action, such
        // as a move, is left unconsumed.
        switch (motionEvent.getAction()) {
            case 0:
                // Snapping to 1.0 first makes every press animate from rest even if a release
                // animation was cut off midway.
                this.setScaleX(1.0f);
                this.setScaleY(1.0f);
                if (this.currentAnimator != null) {
                    this.currentAnimator.cancel();
                }
                this.currentAnimator = this.animate().setDuration(100L).scaleX(1.20000005F).scaleY(1.20000005F);
                return true;
            case 1:
            case 3:
                this.setScaleX(1.20000005f);
                this.setScaleY(1.20000005f);
                if (this.currentAnimator != null) {
                    this.currentAnimator.cancel();
                }
                this.currentAnimator = this.animate().setDuration(100L).scaleX(1.0f).scaleY(1.0f);
                // Only a real release counts as a click; a cancel just restores the size.
                if (motionEvent.getAction() == 1) {
                    this.performClick();
                }
                return true;
        }
        return false;
    }
}
