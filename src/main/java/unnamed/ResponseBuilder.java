package unnamed;

/** An HTTP response being built, field by field, before HttpResponse2 is made from it. */
public final class ResponseBuilder {
    public OkRequest request;
    public HttpProtocol protocol;
    public int code = -1;
    public String message;
    public Handshake handshake;
    public StringListHolder headers = new StringListHolder();
    public ResourceBody body;
    public HttpResponse2 networkResponse;
    public HttpResponse2 cacheResponse;
    public HttpResponse2 priorResponse;
    public long sentRequestAtMillis;
    public long receivedResponseAtMillis;
}
