/*
 * Sets the text view's alpha to 0 once the watched animation ends, so the view stays hidden after
 * that animation finishes.
 */
package unnamed;

import android.view.animation.Animation;
import android.widget.TextView;

final class FadeOutListener implements Animation.AnimationListener {
    final TextView textView;

    public FadeOutListener(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        textView.setAlpha(0.0f);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
