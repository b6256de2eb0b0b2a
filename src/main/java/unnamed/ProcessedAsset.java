/*
 * Asset status marking an asset as processed and compared by value. Two instances are equal when
 * Equality2 finds their assetId values equal, and the hash comes from assetId alone, so equal
 * objects hash alike.
 */
package unnamed;

public final class ProcessedAsset extends AssetStatus {
    public final ActionId assetId;

    public ProcessedAsset(ActionId assetId) {
        this.assetId = assetId;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ProcessedAsset) && Equality2.areEqual(this.assetId, ((ProcessedAsset) obj).assetId)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.assetId.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Processed(assetId=" + this.assetId + ")";
    }
}
