package unnamed;

/** A page that a web coordinator is to load: its URL and the headers that go with the request. */
public final class WebRequest {
    public final String url;
    public final kfe<String, String> headers;

    WebRequest(String url, kfe<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public static WebRequestBuilder builder() {
        return new WebRequestBuilder();
    }
}
