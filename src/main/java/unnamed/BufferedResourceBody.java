package unnamed;

/** A body read whole into memory: it keeps the type and length of the body it was read from. */
public final class BufferedResourceBody extends ResourceBody {
    public final MediaType source;
    public final long contentLength;
    public final BufferSource resource;

    public BufferedResourceBody(MediaType source, long contentLength, Buffer2 buffer) {
        this.source = source;
        this.contentLength = contentLength;
        this.resource = new RealBufferedSource(buffer);
    }

    @Override
    public final long getContentLength() {
        return this.contentLength;
    }

    @Override
    public final MediaType getSource() {
        return this.source;
    }

    @Override
    public final BufferSource getResource() {
        return this.resource;
    }
}
