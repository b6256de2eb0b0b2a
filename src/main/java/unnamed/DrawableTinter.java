package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

/** Applies a TintState to a drawable as a colour filter for the given drawable state. */
public final class DrawableTinter {
    private DrawableTinter() {
    }

    /** Without a colour list the drawable's filter is cleared; a missing mode is the default SRC_IN. */
    public static void tint(Drawable drawable, TintState tint, int[] state) {
        ColorStateList list = tint.hasTintList ? tint.tintList : null;
        if (list == null) {
            drawable.clearColorFilter();
            return;
        }
        int color = list.getColorForState(state, 0);
        drawable.setColorFilter(DrawableManager.createTintFilter(color, tint.hasTintMode ? tint.tintMode : DrawableManager.TINT_MODE));
    }
}
