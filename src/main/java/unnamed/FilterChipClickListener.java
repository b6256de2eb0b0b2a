/*
 * Toggles one of two filter modes on the result panel when its chip is tapped, then reloads the
 * search with the new mode and logs the click on the chip.
 */
package unnamed;

import android.view.View;

import com.google.android.material.chip.Chip;

public final class FilterChipClickListener implements View.OnClickListener {
    /**
     * Picks which mode the tap toggles. The two-argument constructor leaves it at 0, which toggles
     * mode 3. The byte[] overload sets 1, which toggles mode 2, and the array itself only selects
     * that overload.
     */
    private int mode;
    public final ResultPanelPeer panel;
    public final Chip chip;

    public FilterChipClickListener(ResultPanelPeer resultPanelPeer, Chip chip) {
        this.panel = resultPanelPeer;
        this.chip = chip;
    }

    public FilterChipClickListener(ResultPanelPeer resultPanelPeer, Chip chip, byte[] bytes) {
        this.mode = 1;
        this.panel = resultPanelPeer;
        this.chip = chip;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ResultPanelPeer resultPanelPeer = this.panel;
                Chip chip = this.chip;
                // If mode 3 is already selected the tap returns to 1, otherwise it selects 3; for
                // example selectedMode 2 becomes 3, and 3 becomes 1.
                resultPanelPeer.selectMode(resultPanelPeer.selectedMode != 3 ? 3 : 1);
                resultPanelPeer.loadDefault();
                resultPanelPeer.eventLogger.log(ClickEventFactory.create(), chip);
                return;
            default:
                ResultPanelPeer resultPanelPeer2 = this.panel;
                Chip chip2 = this.chip;
                resultPanelPeer2.selectMode(resultPanelPeer2.selectedMode != 2 ? 2 : 1);
                // selectMode must run before loadDefault, because loadRequest reads selectedMode
                // to decide which URL to build.
                resultPanelPeer2.loadDefault();
                resultPanelPeer2.eventLogger.log(ClickEventFactory.create(), chip2);
                return;
        }
    }
}
