package unnamed;

/**
 * Reads the payloads of one packet id of a transport stream (SectionReader, PesReader).
 */
public interface Reader {
    /** Called after a seek: the reader waits for the next payload start. */
    void seek();

    /** Bit 0 of flags marks the start of a payload. */
    void consume(ByteBuffer2 data, int flags);

    void init(Track2 timestampAdjuster, Decoder output, IdGenerator idGenerator);
}
