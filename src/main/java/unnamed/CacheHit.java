package unnamed;

/** The content was found in the cache. */
public final class CacheHit extends CacheLookup {
}
