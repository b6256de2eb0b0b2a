package unnamed;

/** A cache look-up that leads to a download, such as CacheMiss. */
public abstract class CacheEvent extends CacheLookup {
}
