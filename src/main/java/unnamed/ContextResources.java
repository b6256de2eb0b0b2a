package unnamed;

import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ContextResources {
    public final Context context;

    public ContextResources(Context context) {
        this.context = context;
    }
}
