package unnamed;

import android.view.View;

/** A tooltip over the result image; visible tells whether it shows or is about to. */
public final class GuidanceTooltip {
    public final View view;
    public boolean visible;

    public GuidanceTooltip(View view) {
        this.view = view;
        this.visible = view.getVisibility() == View.VISIBLE;
    }

    /** Fades the tooltip to alpha, then runs endAction. */
    public final void animateAlpha(float alpha, Runnable endAction) {
        view.animate().alpha(alpha).withEndAction(endAction);
    }
}
