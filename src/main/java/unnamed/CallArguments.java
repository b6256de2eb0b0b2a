package unnamed;

/** What a transport is picked for and a stream opened with: the method, its headers and options. */
public final class CallArguments {
    public final CacheEntryCodec<?, ?> method;
    public final Headers headers;
    public final CallOptions options;

    public CallArguments(CacheEntryCodec<?, ?> method, Headers headers, CallOptions options) {
        this.method = Checks.checkNotNull(method, "method");
        this.headers = Checks.checkNotNull(headers, "headers");
        this.options = Checks.checkNotNull(options, "callOptions");
    }
}
