package unnamed;

/** The reader of the HTTP/2 frames that a peer sends (Http2Util.newFrameReader): it holds their source. */
public final class FrameReader {
    public final BufferSource source;

    public FrameReader(BufferSource source) {
        this.source = source;
    }
}
