package unnamed;

import android.content.Context;

/** Owns the lenses bundled in the app's assets ("lenses/"): LensAssetLoader reads them through its context. */
public final class LensAssetOwner {
    public final Context context;

    public LensAssetOwner(Context context) {
        this.context = context;
    }
}
