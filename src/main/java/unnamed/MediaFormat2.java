package unnamed;

/** The sizes of the samples of an MP4 track, read in sample order (see SampleSizeTable). */
public interface MediaFormat2 {
    int getSampleCount();

    int readNextSampleSize();

    boolean isFixedSampleSize();
}
