package com.belrorix.lenses.camera.onboarding.explorerhint;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/** The hint that shows the user how to reach the lens explorer; its arrows are animated drawables. */
public final class DefaultExplorerHintView extends FrameLayout {

    public DefaultExplorerHintView(Context context) {
        super(context);
    }

    public DefaultExplorerHintView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the animation of each arrow image in the hint. */
    public final void startArrowAnimations() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ImageView) {
                Drawable drawable = ((ImageView) child).getDrawable();
                if (drawable instanceof Animatable) {
                    ((Animatable) drawable).start();
                }
            }
        }
    }
}
