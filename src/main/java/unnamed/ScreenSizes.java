package unnamed;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Size;

/** The size in pixels of the screen that an activity is shown on. */
public final class ScreenSizes {
    private ScreenSizes() {
    }

    public static Size of(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Size(metrics.widthPixels, metrics.heightPixels);
    }
}
