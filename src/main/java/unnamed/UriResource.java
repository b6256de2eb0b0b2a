/*
 * Named value wrapping a URI string, whose name, equality, hash code and text form are all taken
 * from that string.
 */
package unnamed;

public final class UriResource extends BaseMessage implements Named {
    public final String uri;

    public UriResource(String uri) {
        this.uri = uri;
    }

    @Override
    public final String name() {
        return uri;
    }

    @Override
    public final boolean equals(Object object) {
        // Equal exactly when the other object is a UriResource whose uri compares equal through
        // ObjectsUtil.equal; an identical reference returns true at once.
        return this == object || ((object instanceof UriResource) && ObjectsUtil.equal(this.uri, ((UriResource) object).uri));
    }

    @Override
    public final int hashCode() {
        return uri.hashCode();
    }

    @Override
    public final String toString() {
        return "Resource(uri=" + uri + ")";
    }
}
