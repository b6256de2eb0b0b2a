package unnamed;

public interface PayloadReader {
    /**
     * Sets up the output track this reader writes to.
     */
    public void initTrack(
            Track2 timestampAdjuster,
            Decoder extractorInput,
            IdGenerator trackIdGenerator);

    /**
     * Consumes payload data.
     *
     * @param data The data to consume.
     */
    void consume(ByteBuffer2 data);
}
