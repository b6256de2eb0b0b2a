package unnamed;

/** A downloaded asset whose checksum did not match, and when that was found. */
public final class AssetValidationFailure extends TimestampSource {
    public final String assetId;
    public final long timestamp;

    public AssetValidationFailure(String assetId, long timestamp) {
        this.assetId = assetId;
        this.timestamp = timestamp;
    }

    @Override
    public final long now() {
        return this.timestamp;
    }
}
