package unnamed;

/**
 * Reads one elementary stream out of packet payloads and writes its samples to the tracks it
 * creates on the output.
 */
public interface TrackSink {
    /** Called after a seek: drops what was read of the current sample. */
    void reset();

    void init(Decoder output, IdGenerator idGenerator);

    /** A packet starts: its time, and its flags (4 = data alignment). */
    void seek(long timeUs, int flags);

    void consume(ByteBuffer2 data);

    /** The packet ended. */
    void finish();
}
