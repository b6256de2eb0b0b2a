package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class NotificationChannelManager {
    public final Context context;
    public final NotificationChannelRegistry registry;
    public final ListeningExecutor executor;
    public final NotificationManager notificationManager0;

    public NotificationChannelManager(Context context, NotificationChannelRegistry registry, ListeningExecutor executor, NotificationManager notificationManager0) {
        this.context = context;
        this.registry = registry;
        this.executor = executor;
        this.notificationManager0 = notificationManager0;
    }
}
