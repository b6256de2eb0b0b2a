package unnamed;

import com.looksery.sdk.domain.RemoteAssetType;

/**
 * The kind of a remote asset that the lens core asks for, as the asset pipeline keys its resolved
 * assets (AssetPipeline.mapAssetType gives the same two kinds): a static asset or a device-dependent
 * one. The content uri and id that a request may carry do not change the kind.
 */
public final class AssetKinds {
    private AssetKinds() {
    }

    public static StaticBase of(RemoteAssetType type, HttpsTarget content, String id) {
        switch (type) {
            case STATIC:
                return StaticDefaultInstance.INSTANCE;
            case DEVICE_DEPENDENT:
                return DeviceDependentStatic.INSTANCE;
            default:
                throw new IllegalStateException("Unsupported asset type " + type);
        }
    }
}
