/*
 * Value type wrapping a uri string, which name() also returns. Two instances are equal when their
 * uri strings are equal, and hashCode uses the string's hash to match.
 */
package unnamed;

public final class HttpUri extends BaseMessage {
    public final String uri;

    public HttpUri(String s) {
        this.uri = s;
    }

    @Override
    public final String name() {
        return this.uri;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HttpUri) {
            return ObjectsUtil.equal(this.uri, ((HttpUri) obj).uri);
        }
        return false;
    }

    public final int hashCode() {
        return this.uri.hashCode();
    }

    public final String toString() {
        return "Http(uri=" + this.uri + ")";
    }
}
