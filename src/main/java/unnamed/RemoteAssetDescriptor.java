/*
 * A value type identifying a remote asset by five fields: source, asset id, avatar and lens file
 * references, and a content URI. equals, hashCode and toString cover all five.
 */
package unnamed;

public final class RemoteAssetDescriptor {
    public final AssetSource assetSource;
    public final LensSource assetId;
    public final FileRef avatarId;
    public final FileRef lensId;
    public final ContentUri assetUri;

    /**
     * The marker array is not stored; it only distinguishes this constructor.
     */
    public RemoteAssetDescriptor(AssetSource assetSource, LensSource assetId, FileRef avatarId, FileRef lensId, ContentUri assetUri, byte[] marker) {
        this.assetSource = assetSource;
        this.assetId = assetId;
        this.avatarId = avatarId;
        this.lensId = lensId;
        this.assetUri = assetUri;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared through ObjectsUtil in declaration order, stopping at the first
        // difference.
        if (this != other) {
            if (other instanceof RemoteAssetDescriptor) {
                RemoteAssetDescriptor otherAsset = (RemoteAssetDescriptor) other;
                if (ObjectsUtil.equal(assetSource, otherAsset.assetSource)) {
                    if (ObjectsUtil.equal(assetId, otherAsset.assetId)) {
                        if (ObjectsUtil.equal(avatarId, otherAsset.avatarId)) {
                            if (ObjectsUtil.equal(lensId, otherAsset.lensId)) {
                                if (ObjectsUtil.equal(assetUri, otherAsset.assetUri)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field folds in as h * 31 + field hash. With field hashes 1, 2, 3, 4 and 5 the steps
        // give 33, 1026, 31810 and finally 986115. A null lens id or asset URI contributes 0.
        return (((((((assetSource.hashCode() * 31) + assetId.hashCode()) * 31) + avatarId.hashCode()) * 31)
                + (lensId != null ? lensId.hashCode() : 0)) * 31)
                + (assetUri != null ? assetUri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "RemoteAssetDescriptor(assetSource=" + assetSource + ", assetId=" + assetId
                + ", avatarId=" + avatarId + ", lensId=" + lensId + ", assetUri=" + assetUri + ")";
    }
}
