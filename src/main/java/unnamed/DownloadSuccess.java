package unnamed;

/** A download that finished: what was fetched, on which network, how long it took and how many bytes came. */
public final class DownloadSuccess extends LoadResultBase {
    public final CacheKey2 request;
    public final NetworkType params;
    public final long latencyMs;
    public final long sizeBytes;

    public DownloadSuccess(CacheKey2 request, NetworkType params, long latencyMs, long sizeBytes) {
        this.request = request;
        this.params = params;
        this.latencyMs = latencyMs;
        this.sizeBytes = sizeBytes;
    }

    @Override
    public final CacheKey2 getRequest() {
        return this.request;
    }

    @Override
    public final NetworkType getParams() {
        return this.params;
    }
}
