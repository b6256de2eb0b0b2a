/*
 * Value key made of an asset id, an HTTPS target and an encryption algorithm, with equality,
 * hashing and a readable form over those three fields.
 */
package unnamed;

public final class ByUriKey extends ModuleFactories {
    public final ActionId assetId;
    public final HttpsTarget assetUri;
    public final SerializableParcelable encryptionAlgorithm;

    public ByUriKey(ActionId assetId, HttpsTarget assetUri, SerializableParcelable encryptionAlgorithm) {
        super(null);
        this.assetId = assetId;
        this.assetUri = assetUri;
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ByUriKey) {
                ByUriKey other = (ByUriKey) o;
                // Two keys are equal when all three fields compare equal through Equality2.equal;
                // an instance always equals itself.
                if (Equality2.equal(this.assetId, other.assetId) && Equality2.equal(this.assetUri, other.assetUri) && Equality2.equal(this.encryptionAlgorithm, other.encryptionAlgorithm)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 961·id + 31·uri + algorithm; for example, hashes 1, 2 and 3 give 961 + 62 +
        // 3 = 1026. Each field is dereferenced, so all three must be non-null for hashing.
        return this.encryptionAlgorithm.hashCode() + ((this.assetUri.hashCode() + (this.assetId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ByUri(assetId=" + this.assetId + ", assetUri=" + this.assetUri + ", encryptionAlgorithm=" + this.encryptionAlgorithm + ")";
    }
}
