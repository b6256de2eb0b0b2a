package unnamed;

import android.util.Log;

/** Logs why flushing an event queue failed. */
public final class FlushErrorLogger implements Consumer4<Throwable> {
    public static final FlushErrorLogger INSTANCE = new FlushErrorLogger();

    @Override
    public void accept(Throwable error) {
        Log.w("MetricsComponent", "Failed to flush an event queue", error);
    }
}
