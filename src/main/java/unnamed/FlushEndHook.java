package unnamed;

import android.util.Log;

/** Notes in the log how the last flush of the event queues ended. */
public enum FlushEndHook implements Action {
    ON_TERMINATE("Flush on close cancelled"),
    ON_COMPLETE("Flush on close completed");

    private final String message;

    FlushEndHook(String message) {
        this.message = message;
    }

    @Override
    public void run() {
        Log.d("MetricsComponent", message);
    }
}
