/*
 * Filter that accepts a RemoteAssetDescriptor only when its assetUri is a RequestSource and its
 * assetId is not in mParam.skippedIds.
 */
package unnamed;

public final class UnseenItemFilter<T> implements Filter2 {
    public final RemoteAssetProvider mParam;
    
    public UnseenItemFilter(RemoteAssetProvider param1) {
        super();
        this.mParam = param1;
    }
    
    @Override
    public final boolean test(Object t) {
        RemoteAssetDescriptor it = (RemoteAssetDescriptor)t;
        return it.assetUri instanceof RequestSource && !this.mParam.skippedIds.contains(it.assetId);
    }
}
