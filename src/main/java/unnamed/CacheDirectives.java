package unnamed;

/**
 * The directives of a Cache-Control header; -1 where the header sets no max-age.
 */
public final class CacheDirectives {
    public final int maxAgeSeconds;

    public CacheDirectives(int maxAgeSeconds) {
        this.maxAgeSeconds = maxAgeSeconds;
    }
}
