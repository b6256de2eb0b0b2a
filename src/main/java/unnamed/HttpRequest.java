/*
 * Request snapshot built from a RequestBuilder: it takes the URL and headers and fixes the method
 * to "GET".
 */
package unnamed;

public final class HttpRequest {
    public final String method;
    public final Object tag;
    public final ParsedUrl url;
    public final StringPairTable headers;

    public HttpRequest(RequestBuilder requestBuilder) {
        this.url = requestBuilder.url;
        this.method = "GET";
        this.headers = new StringPairTable(requestBuilder.headers);
        // The tag defaults to the request itself.
        this.tag = this;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Request{method=");
        sb.append(this.method);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", tag=");
        Object obj = this.tag;
        // A self tag prints as null, because appending this would call toString again without end.
        if (obj == this) {
            obj = null;
        }
        sb.append(obj);
        sb.append('}');
        return sb.toString();
    }
}
