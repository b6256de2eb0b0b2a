package unnamed;

import java.util.Map;

/**
 * Builds a WebRequest. The URL must be set; the headers are the plain map or, once one was started,
 * the map builder that the given headers were moved into.
 */
public final class WebRequestBuilder {
    public kfc<String, String> headersBuilder;
    public Map<String, String> headers;
    private String url;

    public final WebRequestBuilder setUrl(String url) {
        if (url == null) {
            throw new NullPointerException("Null url");
        }
        this.url = url;
        return this;
    }

    public final WebRequest build() {
        if (url == null) {
            throw new IllegalStateException("Missing required properties: url");
        }
        kfe<String, String> built = headersBuilder != null ? headersBuilder.b()
            : headers != null ? kfe.h(headers) : kfe.h(java.util.Collections.<String, String>emptyMap());
        return new WebRequest(url, built);
    }
}
