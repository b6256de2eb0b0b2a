package unnamed;

/** An asset that a lens needed was downloaded: its id, the time it took in seconds, its size and when. */
public final class AssetDownload extends TimestampSource {
    public final String assetId;
    public final double downloadTimeSec;
    public final long sizeByte;
    public final boolean automaticDownload;
    public final long timestamp;

    public AssetDownload(String assetId, double downloadTimeSec, long sizeByte, boolean automaticDownload, long timestamp) {
        this.assetId = assetId;
        this.downloadTimeSec = downloadTimeSec;
        this.sizeByte = sizeByte;
        this.automaticDownload = automaticDownload;
        this.timestamp = timestamp;
    }

    @Override
    public final long now() {
        return this.timestamp;
    }
}
