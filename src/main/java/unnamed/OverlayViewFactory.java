/*
 * Builds plain views that show a given drawable as their background, using the overlay's context.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.libraries.lens.nbu.ui.textoverlay.OverlayLayout;

public final class OverlayViewFactory {
	public final ActionHandler actionHandler;
    public final OverlayLayout overlay;

    public OverlayViewFactory(OverlayLayout textOverlay, ActionHandler actionHandler) {
        this.actionHandler = actionHandler;
        this.overlay = textOverlay;
    }

    public final View createOverlayView(Drawable drawable) {
        View view = new View(this.overlay.getContext());
        // -1 is MATCH_PARENT for both dimensions, so the view fills whatever parent it is added
        // to.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        view.setBackground(drawable);
        return view;
    }
}
