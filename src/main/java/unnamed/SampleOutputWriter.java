package unnamed;

import java.io.IOException;

/** Writes the samples of a stream's data chunk to its track (PcmSampleWriter: PCM blocks). */
public interface SampleOutputWriter {
    /** The data starts at dataStartPosition and ends at dataEndPosition: the seek map and format go out. */
    void writeEvent(int dataStartPosition, long dataEndPosition);

    /** Reading starts again at the given time. */
    void seek(long timeUs);

    /** Reads up to bytesLeft bytes of samples; true once the data has ended. */
    boolean readSamples(ExtractorInput input, long bytesLeft) throws IOException, InterruptedException;
}
