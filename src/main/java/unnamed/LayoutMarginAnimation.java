/*
 * Animates a LinearLayout child's left margin from startMargin to startMargin plus marginDelta. On
 * each frame it rewrites the shared layout params and applies them to the layout.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.LinearLayout;

final class LayoutMarginAnimation extends Animation {
    final LinearLayout.LayoutParams params;
    final int startMargin;
    final int marginDelta;
    final LinearLayout layout;

    public LayoutMarginAnimation(LinearLayout.LayoutParams layoutParams, int startMargin, int marginDelta, LinearLayout linearLayout) {
        super();
        this.params = layoutParams;
        this.startMargin = startMargin;
        this.marginDelta = marginDelta;
        this.layout = linearLayout;
    }

    @Override
    protected final void applyTransformation(float interpolatedTime, Transformation transformation) {
        // The cast truncates toward zero: start 10 and delta 30 at time 0.5 give 25.
        params.leftMargin = (int) (startMargin + marginDelta * interpolatedTime);
        layout.setLayoutParams(params);
    }
}
