package unnamed;

/**
 * A lens's request for one of its assets: the kind of asset and the id it is asked under. Each
 * kind of request (from the lens manifest, or by uri) is a subclass.
 */
public abstract class AssetRequest {
    public final AssetType assetType;
    public final LensSource source;

    protected AssetRequest(AssetType assetType, LensSource source) {
        this.assetType = assetType;
        this.source = source;
    }
}
