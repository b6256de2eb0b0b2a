package unnamed;

import android.util.Log;

/** Notes in the log each batch that a flush of the queue has sent. */
public final class QueueItemHandler<T> implements Consumer4<Object> {
    public final EventQueueConfig<T> config;

    public QueueItemHandler(EventQueueConfig<T> config) {
        this.config = config;
    }

    @Override
    public void accept(Object batch) {
        Log.d("MetricsComponent", "Flushed a batch of queue [" + config.name + "]: " + batch);
    }
}
