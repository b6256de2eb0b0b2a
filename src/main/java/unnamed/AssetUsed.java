package unnamed;

/** A business metric: an asset that a lens used, and when. */
public final class AssetUsed extends TimestampSource {
    public final String assetId;
    public final long timestamp;

    public AssetUsed(String assetId, long timestamp) {
        this.assetId = assetId;
        this.timestamp = timestamp;
    }

    @Override
    public final long now() {
        return this.timestamp;
    }
}
