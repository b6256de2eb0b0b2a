/*
 * Holds three references as a value key, with equality over all three fields and a readable
 * toString.
 */
package unnamed;

public final class AssetKey {
    public final LensSource assetId;
    public final FileRef lensId;
    public final AssetSource source;

    public AssetKey(LensSource assetId, FileRef lensId, AssetSource source, byte[] marker) {
        this.assetId = assetId;
        this.lensId = lensId;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        // An identity match returns true at once; otherwise the other object must be an AssetKey
        // whose three fields are all equal, with nulls allowed.
        if (this != other) {
            if (other instanceof AssetKey) {
                AssetKey key = (AssetKey) other;
                if (ObjectsUtil.areEqual(this.assetId, key.assetId) && ObjectsUtil.areEqual(this.lensId, key.lensId) && ObjectsUtil.areEqual(this.source, key.source)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is (assetId*31 + lens)*31 + source, where a null lensId counts as 0; assetId
        // and source must be non-null here.
        int result = this.assetId.hashCode() * 31;
        FileRef lens = this.lensId;
        return (result + (lens != null ? lens.hashCode() : 0)) * 31 + this.source.hashCode();
    }

    @Override
    public final String toString() {
        return "AssetKey(assetId=" + this.assetId + ", lensId=" + this.lensId + ", source=" + this.source + ")";
    }
}
