/*
 * Captures the root window insets on the next pre-draw pass and hands them once to
 * LoadingOverlayController.
 */
package unnamed;

import android.view.ViewTreeObserver;

import java.util.Optional;

public final class InsetsPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    final LoadingOverlayController outer;

    public InsetsPreDrawListener(LoadingOverlayController outer) {
        this.outer = outer;
    }

    @Override
    public final boolean onPreDraw() {
        // Removing itself first makes this listener run only once. Returning false cancels the
        // current frame, so drawing waits until applyWindowInsets has run.
        outer.overlayView.getViewTreeObserver().removeOnPreDrawListener(this);
        outer.windowInsets = Optional.of(outer.overlayView.getRootWindowInsets());
        outer.applyWindowInsets(outer.windowInsets.get());
        return false;
    }
}
