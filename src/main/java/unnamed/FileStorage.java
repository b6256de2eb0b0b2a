package unnamed;

import android.content.Context;

/** Built by CameraAppComponent and handed on as one of the graph's bindings; it keeps what it is built with. */
public final class FileStorage {
    public final Context appContext;
    public final LazyValue lazyTooltipStore;
    public final Provider6<OptionalValue<StorageLocation>> storageLocations;

    public FileStorage(Context appContext, LazyValue lazyTooltipStore, Provider6<OptionalValue<StorageLocation>> storageLocations) {
        this.appContext = appContext;
        this.lazyTooltipStore = lazyTooltipStore;
        this.storageLocations = storageLocations;
    }

    public FileStorage(Context appContext) {
        this(appContext, null, null);
    }
}
