/*
 * Sets a capture-animation overlay's alpha from each frame of a float animator.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.apps.cameralite.capture.overlays.CaptureAnimationOverlay;

public final class OverlayAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final CaptureAnimationOverlay overlay;
    /**
     * Set to 0 by the one-argument constructor and to 1 by the marker constructor, whose array is
     * not read.
     */
    private int alphaMode;

    public OverlayAlphaUpdater(CaptureAnimationOverlay overlay) {
        this.overlay = overlay;
    }

    public OverlayAlphaUpdater(CaptureAnimationOverlay overlay, byte[] marker) {
        this.alphaMode = 1;
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Both values of alphaMode set alpha from the animated Float, so either constructor needs
        // a float animator.
        switch (alphaMode) {
            case 0:
                overlay.setAlpha((Float) animator.getAnimatedValue());
                break;
            default:
                overlay.setAlpha((Float) animator.getAnimatedValue());
                break;
        }
    }
}
