package unnamed;

/**
 * A request being built: its url, method, headers, body and tag. A request is made from it once
 * these are set (see OkRequest).
 */
public final class RequestBuilder {
    public ParsedUrl url;
    public String method = "GET";
    public StringListHolder headers = new StringListHolder();
    public TimedSource body;
    public Object tag;
}
