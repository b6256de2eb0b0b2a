/*
 * Represents a cache miss for one ResolvedLens key, with equality on that key and a multi-line
 * text form.
 */
package unnamed;

public final class CacheMiss extends CacheEvent {
    public final ResolvedLens cacheKey;

    @Override
    public final String toString() {
        // Produces two tab-indented lines, uri= then key=, between Cache.Miss( and a closing
        // parenthesis on its own line.
        StringBuilder builder = new StringBuilder().append("Cache.Miss(\n\turi=");
        ContentUri uri = this.cacheKey.uri;
        Named named = uri instanceof Named ? (Named) uri : null;
        Object displayed;
        // prefer the readable name, fall back to the raw uri
        if (named == null || (displayed = named.name()) == null) {
            displayed = this.cacheKey.uri;
        }
        return builder.append(displayed).append(", \n\tkey=").append(this.cacheKey.key).append("\n)").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CacheMiss) {
                CacheMiss other = (CacheMiss) o;
                // Equality rests only on cacheKey, matching hashCode, which hashes the same key so
                // equal misses hash alike.
                if (ObjectsUtil.equal(cacheKey, other.cacheKey)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ResolvedLens key = this.cacheKey;
        // A null key hashes to 0.
        return key != null ? key.hashCode() : 0;
    }

    public CacheMiss(ResolvedLens cacheKey) {
        this.cacheKey = cacheKey;
    }
}
