package unnamed;

/** Receives the first sample number of the FLAC frame whose header was read last. */
public final class SeekResultHolder {
    public long sampleNumber;
}
