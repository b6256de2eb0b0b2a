package unnamed;

import android.util.Log;

/** Notes in the log that the last flush of the event queues has started. */
public final class FlushStartHook implements Consumer4<Disposable> {
    public static final FlushStartHook INSTANCE = new FlushStartHook();

    @Override
    public void accept(Disposable subscription) {
        Log.d("MetricsComponent", "Flushing the event queues on close");
    }
}
