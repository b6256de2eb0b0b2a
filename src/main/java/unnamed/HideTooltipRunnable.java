package unnamed;

import android.view.View;

/** Takes a faded tooltip out of the layout. */
public final class HideTooltipRunnable implements Runnable {
    public final GuidanceTooltip tooltip;

    public HideTooltipRunnable(GuidanceTooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public final void run() {
        tooltip.view.setVisibility(View.GONE);
    }
}
