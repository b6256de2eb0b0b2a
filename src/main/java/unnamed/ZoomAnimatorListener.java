/*
 * When the zoom-scroll animation ends, clears the view's animator field. It then runs the
 * viewport-change handling and reports the position with the flag true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.viewer.widget.ZoomView;

/**
 * Clears the zoom-scroll animation and updates the view when it ends.
 */
public final class ZoomAnimatorListener extends AnimatorListenerAdapter {
    final ZoomView zoomView;

    public ZoomAnimatorListener(ZoomView zoomView) {
        this.zoomView = zoomView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        zoomView.zoomScrollAnimator = null;
        zoomView.handleViewportChange();
        zoomView.reportPosition(true, "zoomScrollAnimation end");
    }
}
