package unnamed;

/**
 * A lens whose content uri resolved (see LensContentMapper): the lens_content uri, the key that its
 * content is fetched and checked by, when it has one, and the checksum that the content is kept under.
 */
public final class ResolvedLens {
    public final ContentUri uri;
    public final Optional2<CacheKey2> cacheKey;
    public final String key;

    public ResolvedLens(ContentUri uri, Optional2<CacheKey2> cacheKey, String key) {
        this.uri = uri;
        this.cacheKey = cacheKey;
        this.key = key;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof ResolvedLens
                && ObjectsUtil.equal(this.uri, ((ResolvedLens) o).uri)
                && ObjectsUtil.equal(this.cacheKey, ((ResolvedLens) o).cacheKey)
                && ObjectsUtil.equal(this.key, ((ResolvedLens) o).key);
    }

    @Override
    public final int hashCode() {
        int result = this.uri != null ? this.uri.hashCode() : 0;
        result = 31 * result + (this.cacheKey != null ? this.cacheKey.hashCode() : 0);
        return 31 * result + (this.key != null ? this.key.hashCode() : 0);
    }
}
