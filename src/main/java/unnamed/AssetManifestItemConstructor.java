/*
 * Function object whose transform casts its argument to AssetsManifestItem and wraps it in a new
 * ManifestAsset, so the shared INSTANCE acts as a one-argument constructor reference.
 */
package unnamed;

public final class AssetManifestItemConstructor extends FunctionReference implements Transformer2 {
    public static final AssetManifestItemConstructor INSTANCE = new AssetManifestItemConstructor();

    public AssetManifestItemConstructor() {
        super(1, ManifestAsset.class, "<init>", "<init>(Lcom/belrorix/lenses/lens/AssetsManifestItem;)V", 0);
    }

    @Override
    public final Object transform(Object o) {
        // An argument of any other type fails here with ClassCastException.
        AssetsManifestItem item = (AssetsManifestItem) o;
        return new ManifestAsset(item);
    }
}
