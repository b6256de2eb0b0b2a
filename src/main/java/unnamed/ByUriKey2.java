/*
 * Value key that pairs an HTTPS target with a checksum; equality, hashing and the text form all
 * use both fields.
 */
package unnamed;

public final class ByUriKey2 extends ContentSource {
    public final HttpsTarget uri;
    public final String checksum;

    public ByUriKey2(HttpsTarget uri, String checksum) {
        this.uri = uri;
        this.checksum = checksum;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        return other instanceof ByUriKey2
            && ObjectsUtil.equal(uri, ((ByUriKey2) other).uri)
            && ObjectsUtil.equal(checksum, ((ByUriKey2) other).checksum);
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if uri is null. A null checksum adds 0, which matches equals
        // treating two null checksums as equal.
        int result = uri.hashCode();
        result = 31 * result + (checksum != null ? checksum.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "ByUri(uri=" + uri + ", checksum=" + checksum + ")";
    }
}
