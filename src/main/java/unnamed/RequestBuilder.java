package unnamed;

/**
 * A request being built: its url, method, headers, body and tag, and the parts of a multipart body.
 * A request is made from it once these are set (see OkRequest).
 */
public final class RequestBuilder {
    public ParsedUrl url;
    public String method = "GET";
    public StringListHolder headers = new StringListHolder();
    public TimedSource body;
    public Object tag;
    /** The parts of a multipart body; the item binders add to it. */
    public final MultipartParts params = new MultipartParts();

    /** Adds a part of the multipart body: its headers and its body. */
    public final void addPart(StringPairTable headers, TimedSource body) {
        params.entries.add(new ResultPair(headers, body));
    }
}
