package unnamed;

/** Where a framer hands its finished frames: the stream's side of the transport. */
public interface TransportFrameSink {
    /**
     * Takes a buffer of framed bytes; {@code endOfStream} when nothing follows, {@code flush} when it
     * is to be sent now, {@code numMessages} the messages that end in it.
     */
    void deliverFrame(ByteWindowWriter frame, boolean endOfStream, boolean flush, int numMessages);
}
