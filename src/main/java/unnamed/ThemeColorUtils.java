/*
 * Holds state sets for colour state lists and hands theme colour lookups straight to appcompat's
 * ThemeUtils.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.ThemeUtils;

/** Theme colours and the view state sets that a colour state list is built from. */
public final class ThemeColorUtils {
    /**
     * The negated attribute matches only views that are not enabled.
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    /**
     * Matches any state, so it belongs last in a colour state list, where it acts as the fallback.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];

    private ThemeColorUtils() {
    }

    public static int getThemeAttrColor(Context context, int attr) {
        return ThemeUtils.getThemeAttrColor(context, attr);
    }

    public static int getDisabledThemeAttrColor(Context context, int attr) {
        return ThemeUtils.getDisabledThemeAttrColor(context, attr);
    }
}
