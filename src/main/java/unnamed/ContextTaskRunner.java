package unnamed;

import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ContextTaskRunner {
    public final Context context;
    public final ListeningExecutor executor;

    public ContextTaskRunner(Context context, ListeningExecutor executor) {
        this.context = context;
        this.executor = executor;
    }
}
