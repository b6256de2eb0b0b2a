package unnamed;

/** The sample being read from a TrackSampleQueue: its size (count), data position and encryption. */
public final class SampleExtras {
    public int count;
    /** Absolute position of the sample's bytes in the queue's SampleDataReader. */
    public long timestampNanos;
    public CryptoData payload;
}
