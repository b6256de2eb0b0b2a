/*
 * Response body that returns its stored length and source as given and parses its media type
 * string on each call.
 */
package unnamed;

public final class ResponseBodyImpl extends ResponseBodyBase {

    public final String mediaType;

    public final long contentLength;

    public final BufferSource source;

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final ContentType contentType() {
        String mediaType = this.mediaType;
        // A null media type yields null rather than a parsed type.
        if (mediaType != null) {
            return ContentType.parse(mediaType);
        }
        return null;
    }

    @Override
    public final BufferSource source() {
        return this.source;
    }

    public ResponseBodyImpl(String mediaType, long contentLength, BufferSource source) {
        this.mediaType = mediaType;
        this.contentLength = contentLength;
        this.source = source;
    }
}
