/*
 * Reacts to the panel sheet's slide offset. It hides the chip row when the sheet is almost fully
 * open and shows it again otherwise. Whenever it moves between those two states, it sends a
 * PanelVisibility event from the sliding view.
 */
package unnamed;

import android.view.View;

public final class SlideOffsetCallback {
    public final ResultPanelPeer panel;
    /**
     * Last state sent: 0 before any slide, 1 above the threshold, 2 at or below it. Starting at 0
     * makes the first onSlide always send an event.
     */
    private int state;

    public SlideOffsetCallback(ResultPanelPeer resultPanelPeer) {
        this.panel = resultPanelPeer;
        this.state = 0;
    }

    public final void onSlide(View view, float f) {
        int i;
        final View findViewById = this.panel.fragment.ap().findViewById(R.id.chip_container);
        // Threshold example: 0.95 gives state 1 and animates the chips out, while 0.9 or 0.5 gives
        // state 2.
        if (f > 0.9d) {
            i = 1;
            if (this.panel.showChips && findViewById.getVisibility() == 0) {
                findViewById.animate().scaleY(0.0f).alpha(0.0f).setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator()).setDuration(this.panel.fragment.J().getInteger(android.R.integer.config_shortAnimTime)).setListener(new HideOnAnimationEndListener(findViewById));
            }
        } else {
            if (this.panel.showChips && findViewById.getVisibility() == 8) {
                findViewById.setVisibility(0);
                findViewById.setScaleY(0.0f);
                findViewById.setAlpha(0.0f);
                // setListener(null) clears the hide listener left by an earlier hide, since a
                // ViewPropertyAnimator keeps its listener. Otherwise the end of this show
                // animation would set the chips back to GONE.
                findViewById.animate().scaleY(1.0f).alpha(1.0f).setInterpolator(new androidx.interpolator.view.animation.FastOutSlowInInterpolator()).setDuration(this.panel.fragment.J().getInteger(android.R.integer.config_shortAnimTime)).setListener(null);
            }
            i = 2;
        }
        // Events go out only on a change of state, so repeated slides within one range send
        // nothing.
        if (this.state != i) {
            this.state = i;
            Objects2.sendEvent(PanelVisibility.of(i), view);
        }
    }
}
