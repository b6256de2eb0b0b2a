package unnamed;

import android.util.Log;

/** Logs an error of the last flush on close and lets the close complete anyway. */
public final class CloseErrorFilter implements Filter2<Throwable> {
    public static final CloseErrorFilter INSTANCE = new CloseErrorFilter();

    @Override
    public boolean test(Throwable error) {
        Log.w("MetricsComponent", "Failed to flush the event queues on close", error);
        return true;
    }
}
