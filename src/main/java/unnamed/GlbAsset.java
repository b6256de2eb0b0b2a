/*
 * Immutable value under ModuleFactories that pairs two LensSource references, an asset id and an
 * avatar id; equals, hashCode and toString are each built from exactly these two fields.
 */
package unnamed;

public final class GlbAsset extends ModuleFactories {
    public final LensSource assetId;
    public final LensSource avatarId;

    public GlbAsset(LensSource assetId, LensSource avatarId) {
        this.assetId = assetId;
        this.avatarId = avatarId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GlbAsset) {
                GlbAsset other = (GlbAsset) o;
                if (ObjectsUtil.areEqual(assetId, other.assetId) && ObjectsUtil.areEqual(avatarId, other.avatarId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-multiplier scheme, so field hashes 2 and 5 give 2 * 31 + 5 = 67; unlike
        // equals, this line needs both fields non-null.
        return assetId.hashCode() * 31 + avatarId.hashCode();
    }

    @Override
    public final String toString() {
        return "GlbAsset(assetId=" + assetId + ", avatarId=" + avatarId + ")";
    }
}
