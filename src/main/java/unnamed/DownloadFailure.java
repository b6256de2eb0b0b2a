package unnamed;

/** A download that failed, with the status that it ended with. */
public final class DownloadFailure extends LoadResultBase {
    public final CacheKey2 request;
    public final NetworkType params;
    public final int status;

    public DownloadFailure(CacheKey2 request, NetworkType params, int status) {
        this.request = request;
        this.params = params;
        this.status = status;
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
