package unnamed;

import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class AppStorageBackend {
    public final Context applicationContext;

    public AppStorageBackend(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
