package unnamed;

import android.os.Process;
import android.os.SystemClock;

/**
 * The start of the application's creation trace: the process start as elapsed realtime, and the
 * wall-clock time of such an elapsed realtime.
 */
public final class Trace {
    private Trace() {}

    /** The elapsed realtime, in milliseconds, at which this process started. */
    public static long generateId() {
        return Process.getStartElapsedRealtime();
    }

    /** The wall-clock time, in milliseconds since the epoch, of the given elapsed realtime. */
    public static long deriveId(long elapsedRealtime) {
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - elapsedRealtime);
    }
}
