package unnamed;

/**
 * The uri of content that is fetched through the lens content repository before use; source()
 * is the uri that the repository resolves and that the lens core is handed.
 */
public final class RequestSource extends ContentUri {
    public final String uri;

    public RequestSource(String uri) {
        this.uri = uri;
    }

    public final String source() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof RequestSource && ObjectsUtil.equal(this.uri, ((RequestSource) obj).uri);
    }

    @Override
    public final int hashCode() {
        return this.uri != null ? this.uri.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Request(uri=" + this.uri + ")";
    }
}
