package unnamed;

/** Asks a content provider for lens content that the lens content repository fetches by uri. */
public final class UrlSource extends ModuleFactories {
    public final RequestSource uri;

    public UrlSource(RequestSource uri) {
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof UrlSource && ObjectsUtil.equal(this.uri, ((UrlSource) other).uri));
    }

    @Override
    public final int hashCode() {
        return this.uri != null ? this.uri.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Url(uri=" + this.uri + ")";
    }
}
