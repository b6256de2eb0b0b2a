package unnamed;

import java.io.IOException;

/** Seeks inside an Ogg stream for a stream reader. */
public interface Header2 {
    /**
     * Reads from the input; returns a position to continue reading from, -1 when done, or -(granule
     * + 2) for a seek point that has been found.
     */
    long read(ExtractorInput input) throws IOException, InterruptedException;

    /** Returns the seek map of the stream, or null when the stream can't be sought. */
    SeekIndex createSeekIndex();

    /** Starts a seek to the given granule. */
    void startSeek(long granule);
}
