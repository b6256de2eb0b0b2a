package unnamed;

/** A status dependency whose hash code goes into a lens status cache key. */
public interface Hashable {
}
