package unnamed;

import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ExportPaths {
    public final Context context;
    public final DeviceStorage storage;

    public ExportPaths(Context context, DeviceStorage storage) {
        this.context = context;
        this.storage = storage;
    }
}
