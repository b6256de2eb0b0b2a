package unnamed;

/**
 * The outcome of a Requester's call: the HTTP response it came in, and either its converted body (a
 * successful response) or the unconverted error body.
 */
public final class Response<T> {
    public final HttpResponse2 rawResponse;
    public final T body;
    public final ResourceBody errorBody;

    public Response(HttpResponse2 rawResponse, T body, ResourceBody errorBody) {
        this.rawResponse = rawResponse;
        this.body = body;
        this.errorBody = errorBody;
    }
}
