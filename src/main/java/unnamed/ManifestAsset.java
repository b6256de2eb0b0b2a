package unnamed;

/** A lens asset that a manifest item names (AssetManifestItemConstructor makes one from each item). */
public final class ManifestAsset {
    public final AssetsManifestItem item;

    public ManifestAsset(AssetsManifestItem item) {
        this.item = item;
    }
}
