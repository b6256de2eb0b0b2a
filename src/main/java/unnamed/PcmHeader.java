package unnamed;

/** The format of a PCM data chunk: channels, bits per sample, bytes per block (one frame) and sample rate. */
public final class PcmHeader {
    public final int channelCount;
    public final int bitsPerSample;
    public final int blockSize;
    public final int sampleRate;

    public PcmHeader(int channelCount, int bitsPerSample, int blockSize, int sampleRate) {
        this.channelCount = channelCount;
        this.bitsPerSample = bitsPerSample;
        this.blockSize = blockSize;
        this.sampleRate = sampleRate;
    }
}
