package unnamed;

import android.util.Log;

/** Notes in the log that a flush of the queue has ended. */
public final class QueueDoneAction implements Action {
    public final EventQueueConfig<?> config;

    public QueueDoneAction(EventQueueConfig<?> config) {
        this.config = config;
    }

    @Override
    public void run() {
        Log.d("MetricsComponent", "Flush of queue [" + config.name + "] done");
    }
}
