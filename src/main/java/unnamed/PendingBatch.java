package unnamed;

/**
 * Collects metadata for one pending chunk of samples until flush writes it.
 */
public final class PendingBatch {
    public final byte[] buffer = new byte[10];
    public long firstTimestamp;
    public int sizeBytes;
    public int size;
    public int keyFlag;
    public boolean hasPending;
    public int sampleFlags;

    // Writes the metadata of the pending chunk, if any, and clears the count.
    public final void flush(TrackBundle track) {
        if (size > 0) {
            track.output.sampleMetadata(firstTimestamp, keyFlag, sampleFlags, sizeBytes, track.extraData);
            // Only the count is reset; the other fields keep their values until overwritten.
            size = 0;
        }
    }
}
