package unnamed;

/** Reads the HTTP/2 frames that a peer sends, from its source (Http2Util.newFrameReader). */
public final class FrameReader {
    public final BufferSource source;

    public FrameReader(BufferSource source) {
        this.source = source;
    }
}
