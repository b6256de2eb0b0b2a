/*
 * A value key for a lens's download. Two keys are equal when their source, expected SHA-256 and
 * lens all match, with nulls matching nulls. Equal keys hash alike, so a key can index a map or a
 * set.
 */
package unnamed;

/** What a lens's content is fetched and checked by: its HTTPS source, the SHA-256 it must have, and the lens. */
public final class CacheKey2 {
    public final HttpsTarget resource;
    public final String expectedSha256;
    public final LensSource descriptor;

    public CacheKey2(HttpsTarget resource, String expectedSha256, LensSource descriptor) {
        this.resource = resource;
        this.expectedSha256 = expectedSha256;
        this.descriptor = descriptor;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof CacheKey2
                && ObjectsUtil.equal(this.resource, ((CacheKey2) o).resource)
                && ObjectsUtil.equal(this.expectedSha256, ((CacheKey2) o).expectedSha256)
                && ObjectsUtil.equal(this.descriptor, ((CacheKey2) o).descriptor);
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0. For example, field hashes 1, 2 and 3 give (31 × 1 + 2) × 31
        // + 3 = 1026.
        int result = this.resource != null ? this.resource.hashCode() : 0;
        result = 31 * result + (this.expectedSha256 != null ? this.expectedSha256.hashCode() : 0);
        return 31 * result + (this.descriptor != null ? this.descriptor.hashCode() : 0);
    }
}
