package unnamed;

import android.graphics.Rect;

/** Shows the custom-action tooltip with its text, above the given insets of the screen. */
public final class ShowTooltipModel extends CustomActionTooltipModel {
    public final String text;
    public final Rect insets;

    public ShowTooltipModel(String text, Rect insets) {
        this.text = text;
        this.insets = insets;
    }
}
