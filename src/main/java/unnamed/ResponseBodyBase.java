package unnamed;

/** The body of an HTTP response: its media type, its length (-1 when unknown) and its bytes. */
public abstract class ResponseBodyBase {
    public abstract ContentType contentType();

    public abstract long contentLength();

    public abstract BufferSource source();
}
