/*
 * A response body that keeps only the media type and content length of a body that has already
 * been converted. Any request for raw bytes is refused with IllegalStateException, so only this
 * metadata is available.
 */
package unnamed;

public final class ConvertedResponseBody extends ResourceBody {
    public final MediaType source;
    public final long contentLength;

    public ConvertedResponseBody(MediaType source, long contentLength) {
        this.source = source;
        this.contentLength = contentLength;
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
        throw new IllegalStateException("Cannot read raw response body of a converted body.");
    }
}
