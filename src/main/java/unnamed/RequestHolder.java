package unnamed;

/**
 * A request for a frame stream, which a stream host attaches.
 */
public final class RequestHolder {
    public final FrameStream streamRequest;

    public RequestHolder(FrameStream streamRequest) {
        this.streamRequest = streamRequest;
    }
}
