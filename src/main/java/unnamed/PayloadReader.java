package unnamed;

public interface PayloadReader {
    /**
     * Sets up the output track this reader writes to.
     */
    public void initTrack(
            TimestampAdjuster timestampAdjuster,
            ExtractorInput extractorInput,
            TrackInfo trackIdGenerator);

    /**
     * Consumes payload data.
     *
     * @param data The data to consume.
     */
    void consume(ByteBuffer2 data);
}
