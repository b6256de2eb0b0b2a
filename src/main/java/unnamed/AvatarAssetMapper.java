/*
 * Resolves the LensRequest at index 0 of the incoming list against the held LensSource and returns
 * a stream chosen by the type of the resolved asset.
 */
package unnamed;

import java.util.List;

@SuppressWarnings("rawtypes")
public final class AvatarAssetMapper<T, R> implements Function4 {

    public final AvatarAssetConfig config;
    public final LensSource lensSource;

    public AvatarAssetMapper(AvatarAssetConfig config, LensSource lensSource) {
        this.config = config;
        this.lensSource = lensSource;
    }

    @Override
    public final Object apply(Object o) {
        LensRequest request = (LensRequest) ((List) o).get(0);
        AssetDescriptor asset = request.resolve(this.lensSource);
        Optional2 result;
        // A null asset also takes the else branch, so only a resolved asset of another type yields
        // EmptyPublisher2.INSTANCE.
        if (asset != null && !(asset.type == AssetType.AVATAR_ASSET)) {
            result = EmptyPublisher2.INSTANCE;
        } else {
            result = EmptyObservable.INSTANCE.asFlowable().defaultIfEmpty(new ValueHolder<>((float[][]) null));
        }

        return result;
    }

}
