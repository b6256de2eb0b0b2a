package unnamed;

import android.content.Context;

/**
 * Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps the app
 * context and the source of the background executor, which it does not resolve until asked.
 */
public final class ContextBoundService {
    public final Context context;
    public final ValueProvider2<?> executorSource;

    public ContextBoundService(Context context, ValueProvider2<?> executorSource) {
        this.context = context;
        this.executorSource = executorSource;
    }
}
