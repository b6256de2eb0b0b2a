package unnamed;

import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class ContextMapBinding {
    public final Context appContext;
    public final kfe<Object,Object> emptyMap;

    public ContextMapBinding(Context appContext, kfe<Object,Object> emptyMap) {
        this.appContext = appContext;
        this.emptyMap = emptyMap;
    }
}
