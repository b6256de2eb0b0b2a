package unnamed;

import android.content.Context;

/** The storage helpers of a context, for the storage statistics. */
public final class StorageHelpers {
    public final Context context;

    private StorageHelpers(Context context) {
        this.context = context;
    }

    public static StorageHelpers from(Context context) {
        return new StorageHelpers(context);
    }
}
