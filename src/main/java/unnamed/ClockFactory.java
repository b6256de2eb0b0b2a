package unnamed;

import android.os.SystemClock;

/** Makes the clocks of the views: milliseconds since boot, counting deep sleep. */
public final class ClockFactory {
    private ClockFactory() {
    }

    public static ClockSource create() {
        return SystemClock::elapsedRealtime;
    }
}
