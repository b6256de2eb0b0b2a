package unnamed;

/** A remote asset that a lens asked for and the provider has not got (the counterpart of ProcessedAsset). */
public final class AssetMissing extends AssetStatus {
    public final ActionId assetId;

    public AssetMissing(ActionId assetId) {
        this.assetId = assetId;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AssetMissing && Equality2.areEqual(this.assetId, ((AssetMissing) obj).assetId));
    }

    @Override
    public final int hashCode() {
        return this.assetId.hashCode();
    }

    @Override
    public final String toString() {
        return "Missing(assetId=" + this.assetId + ")";
    }
}
