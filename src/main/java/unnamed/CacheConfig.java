package unnamed;

/** The configuration of the call cache, the type that CallCacheInterceptor's config source is given for. */
public final class CacheConfig {
}
