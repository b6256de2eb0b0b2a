/*
 * A one-shot pre-draw hook that caches the root window insets on ModeSwitchAnimationController and
 * sizes its container.
 */
package unnamed;

import android.view.ViewTreeObserver;

import java.util.Optional;

final class OverlayPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final ModeSwitchAnimationController outer;

    public OverlayPreDrawListener(ModeSwitchAnimationController outer) {
        this.outer = outer;
    }

    @Override
    public final boolean onPreDraw() {
        // The listener is removed first, so it fires once. Returning false cancels this frame, so
        // the resized container is drawn in the next one.
        outer.overlayView.getViewTreeObserver().removeOnPreDrawListener(this);
        outer.windowInsets = Optional.of(outer.overlayView.getRootWindowInsets());
        outer.updateContainerHeight(outer.windowInsets.get());
        return false;
    }
}
