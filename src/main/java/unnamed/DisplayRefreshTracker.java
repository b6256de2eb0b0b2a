/*
 * Holds frame timing derived from the default display's refresh rate. The constructor resolves the
 * window manager from the application context, plus a display listener and the shared frame clock
 * where available. With no context or window manager, all three stay null. updateRefreshRate fills
 * frameIntervalNs and jitterToleranceNs, and isVsyncMisaligned compares elapsed present and vsync
 * times against the stored baselines.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.view.Display;
import android.view.WindowManager;

/**
 * Tracks the refresh rate of the default display and derives frame timing from it.
 *
 */
public final class DisplayRefreshTracker {

    public final WindowManager windowManager;
    public final DisplayListener displayListener;
    public final ChoreographerFrameClock displayHelper;
    public boolean started;
    public long frameIntervalNs;
    public long jitterToleranceNs;
    public long baselineVsyncTimeNs;
    public long lastFrameTimeNs;
    public long lastPresentTimeNs;
    public long lastVsyncTimeNs;
    public long baselinePresentTimeNs;
    public long lastDeltaNs;

    public DisplayRefreshTracker(Context context) {
        if (context != null) {
            context = context.getApplicationContext();
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } else {
            windowManager = null;
        }
        if (windowManager != null) {
            DisplayListener vsyncObserver = null;
            // The display manager is requested only on SDK 17 or later; below that the listener
            // stays null.
            if (Crc32Tables.SDK_INT >= 17) {
                DisplayManager displayManager =
                        (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
                vsyncObserver = displayManager != null ? new DisplayListener(this, displayManager)
                        : null;
            }
            displayListener = vsyncObserver;
            displayHelper = ChoreographerFrameClock.INSTANCE;
        } else {
            displayListener = null;
            displayHelper = null;
        }

        // Unset until the refresh rate is known.
        frameIntervalNs = -9223372036854775807L;
        jitterToleranceNs = -9223372036854775807L;
    }

    public final void updateRefreshRate() {
        // windowManager is used without a null check, so this must only run when the constructor
        // found one.
        Display display = windowManager.getDefaultDisplay();
        if (display != null) {
            double displayRefreshRate = display.getRefreshRate();
            // Example: a 60 Hz display gives 16,666,666 ns per frame and a tolerance of 80 percent
            // of that, 13,333,332 ns.
            frameIntervalNs = (long) (1E09 / displayRefreshRate);
            jitterToleranceNs = (frameIntervalNs * 80L) / 100L;
        }
    }

    /**
     * Returns whether the time elapsed since the baselines differs between the two timestamps by
     * more than 20 ms.
     */
    public final boolean isVsyncMisaligned(long presentTimeNs, long vsyncTimeNs) {
        long elapsedPresentTimeNs = presentTimeNs - baselinePresentTimeNs;
        // Example: if present time advanced 16 ms and vsync time 40 ms from their baselines, the
        // error is 24 ms, which exceeds the 20 ms threshold.
        long errorNs = Math.abs(vsyncTimeNs - baselineVsyncTimeNs - elapsedPresentTimeNs);

        return errorNs > 20000000L;
    }

}
