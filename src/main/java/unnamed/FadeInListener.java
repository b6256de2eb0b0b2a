/*
 * Chains two animations on one text view. When the watched animation starts, the view is made
 * fully opaque, and when it ends, the stored fadeAnimation starts on the same view.
 */
package unnamed;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

final class FadeInListener implements Animation.AnimationListener {
    final TextView textView;
    final AlphaAnimation fadeAnimation;

    public FadeInListener(TextView textView, AlphaAnimation alphaAnimation) {
        this.textView = textView;
        this.fadeAnimation = alphaAnimation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        textView.startAnimation(this.fadeAnimation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        textView.setAlpha(1.0f);
    }
}
