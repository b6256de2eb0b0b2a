package unnamed;

/** A look-up of downloaded content in the cache: a CacheHit or a CacheMiss. */
public abstract class CacheLookup extends EmptyBase22 {
}
