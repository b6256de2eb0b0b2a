/*
 * Keeps the application context's Resources and converts dp to pixels by multiplying by the
 * display density. The constructor logs the pixel size of 10dp and the dpi at verbose level.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

/**
 * Utility methods to convert screen measuring units.
 */
public final class ScreenMetrics {
    private final Context appContext;
    public final Resources resources;

    public ScreenMetrics(Context context) {
        // Stores the application context, not the context that was passed in.
        this.appContext = context.getApplicationContext();
        this.resources = appContext.getResources();

        String message = String.format("10dp = %d; dpi = %d", dpToPx(10),
                resources.getDisplayMetrics().densityDpi);
        Log.v("Screen", message);
    }

    /**
     * Convert dp to pixel.
     */
    public final int dpToPx(int dp) {
        // The cast truncates. At density 2.625, 10dp is 26.25, which becomes 26.
        return (int) (dp * resources.getDisplayMetrics().density);
    }
}
