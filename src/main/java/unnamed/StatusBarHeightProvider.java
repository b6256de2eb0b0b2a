/*
 * Reports the status bar height in pixels, looked up from the platform dimension resource on first
 * use and cached in cachedHeight for later calls.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import com.belrorix.dagger.qualifier.ForApplication;

public final class StatusBarHeightProvider {
    public final Context context;
    public int cachedHeight;

    public StatusBarHeightProvider(@ForApplication Context context) {
        super();
        this.context = context;
    }

    public final int getStatusBarHeight() {
        int height = cachedHeight;
        // Zero means not yet computed, so a height that resolves to 0 is looked up again on every
        // call.
        if (height == 0) {
            Resources resources = context.getResources();
            // getIdentifier returns 0 when no such resource exists, which leads to the fallback.
            height = resources.getIdentifier("status_bar_height", "dimen", "android");
            if (height > 0) {
                height = resources.getDimensionPixelSize(height);
                cachedHeight = height;
            } else {
                // Fall back to 25dp when the system dimension is unavailable.
                Context applicationContext = context;
                // applyDimension scales by display density and the cast truncates; for example,
                // density 2.0 gives 50 pixels.
                double value = TypedValue.applyDimension(1, 25.0f, applicationContext.getResources().getDisplayMetrics());
                double value2 = value + 0.0f;
                height = (int)value2;
                cachedHeight = height;
            }
        }
        return height;
    }
}
