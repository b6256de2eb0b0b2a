/*
 * Pairs the front-flash overlay view with its ViewState2 and starts the overlay hidden.
 */
package unnamed;

import com.google.android.apps.cameralite.capture.overlays.FrontFlashOverlayView;

public final class FrontFlashOverlayHolder {
    public final FrontFlashOverlayView overlayView;
    public final ViewState2 flashState;

    public FrontFlashOverlayHolder(FrontFlashOverlayView overlayView, ViewState2 flashState) {
        this.overlayView = overlayView;
        this.flashState = flashState;
        // 8 is View.GONE, so the overlay takes no layout space until something shows it.
        overlayView.setVisibility(8);
    }
}
