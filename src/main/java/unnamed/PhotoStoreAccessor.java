package unnamed;

import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class PhotoStoreAccessor {
    public final PhotoStore photoStore;
    public final Context context;

    public PhotoStoreAccessor(PhotoStore photoStore, Context context) {
        this.photoStore = photoStore;
        this.context = context;
    }
}
