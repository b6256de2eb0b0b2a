/*
 * Moves a Lottie animation to 60% progress while the view is pressed and back to the start when it
 * is released.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class PressAnimationTouchListener implements View.OnTouchListener {
    public final LottieAnimationView animationView;

    public PressAnimationTouchListener(LottieAnimationView lottieAnimationView) {
        this.animationView = lottieAnimationView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        LottieAnimationView lottieAnimationView = this.animationView;
        if (event.getAction() == 0) {
            lottieAnimationView.setProgress(0.6f);
        } else if (event.getAction() == 1) {
            lottieAnimationView.setProgress(0.0f);
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still runs. Actions other than down (0) and up (1) change nothing.
        return false;
    }
}
