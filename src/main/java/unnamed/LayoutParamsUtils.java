package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Helpers for a view's layout params. */
public final class LayoutParamsUtils {
    private LayoutParamsUtils() {}

    /** The view's layout params when they carry margins, else null. */
    public static ViewGroup.MarginLayoutParams getMarginLayoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }
}
