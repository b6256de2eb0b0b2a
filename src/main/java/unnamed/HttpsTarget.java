/*
 * Value object wrapping one URI string; its name, equality, hash and text form all come from that
 * string.
 */
package unnamed;

public final class HttpsTarget extends BaseMessage {
    public final String uri;

    public HttpsTarget(String uri) {
        this.uri = uri;
    }

    @Override public String name() {
        return uri;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HttpsTarget)) return false;
        HttpsTarget that = (HttpsTarget) o;
        return ObjectsUtil.equal(this.uri, that.uri);
    }

    @Override public int hashCode() {
        // This calls uri.hashCode() directly, so it throws NullPointerException when uri is null.
        return uri.hashCode();
    }

    @Override public String toString() {
        return "Https(uri=" + uri + ")";
    }
}
