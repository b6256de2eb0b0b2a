package unnamed;

/** The headers and options of the call that an interceptor hook sees. */
public final class InitContext {
    public final Headers headers;
    public final CallOptions callOptions;

    public InitContext(Headers headers, CallOptions callOptions) {
        this.headers = headers;
        this.callOptions = callOptions;
    }
}
