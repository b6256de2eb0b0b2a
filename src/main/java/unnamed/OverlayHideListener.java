/*
 * Removes a capture-animation overlay from layout when its animator stops.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.apps.cameralite.capture.overlays.CaptureAnimationOverlay;

public final class OverlayHideListener extends AnimatorListenerAdapter {
    final CaptureAnimationOverlay overlayView;

    public OverlayHideListener(CaptureAnimationOverlay overlay) {
        super();
        this.overlayView = overlay;
    }

    /**
     * Cancel and end both set GONE (8). Because end also follows cancel, the overlay is gone
     * either way.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        overlayView.setVisibility(8);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        overlayView.setVisibility(8);
    }
}
