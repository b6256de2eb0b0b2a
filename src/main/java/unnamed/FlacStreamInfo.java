package unnamed;

import java.util.Collections;

/**
 * The STREAMINFO block of a FLAC stream: block and frame sizes, sample rate, channels, sample size
 * and length. The codes are the ones a frame header uses for the stream's own rate and size.
 */
public final class FlacStreamInfo {
    public final int minBlockSize;
    public final int maxBlockSize;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int sampleRateCode;
    public final int channels;
    public final int bitsPerSample;
    public final int bitsPerSampleCode;
    public final long totalSamples;
    /** The seek table's sample numbers (first) and byte offsets from the first frame (second), or null. */
    public final LongArrayPair seekTable;

    /** Reads the 34-byte block that starts at offset. */
    public FlacStreamInfo(byte[] data, int offset) {
        long head = readBytes(data, offset, 8);
        this.minBlockSize = (int) (head >>> 48);
        this.maxBlockSize = (int) ((head >>> 32) & 0xFFFF);
        this.minFrameSize = (int) ((head >>> 8) & 0xFFFFFF);
        long tail = readBytes(data, offset + 8, 8);
        this.maxFrameSize = (int) (((head & 0xFF) << 16) | (tail >>> 48));
        this.sampleRate = (int) ((tail >>> 28) & 0xFFFFF);
        this.channels = (int) ((tail >>> 25) & 7) + 1;
        this.bitsPerSample = (int) ((tail >>> 20) & 31) + 1;
        this.totalSamples = ((tail & 0xFFFFF) << 16) | readBytes(data, offset + 16, 2);
        this.sampleRateCode = sampleRateCode(this.sampleRate);
        this.bitsPerSampleCode = bitsPerSampleCode(this.bitsPerSample);
        this.seekTable = null;
    }

    private FlacStreamInfo(FlacStreamInfo info, LongArrayPair seekTable) {
        this.minBlockSize = info.minBlockSize;
        this.maxBlockSize = info.maxBlockSize;
        this.minFrameSize = info.minFrameSize;
        this.maxFrameSize = info.maxFrameSize;
        this.sampleRate = info.sampleRate;
        this.sampleRateCode = info.sampleRateCode;
        this.channels = info.channels;
        this.bitsPerSample = info.bitsPerSample;
        this.bitsPerSampleCode = info.bitsPerSampleCode;
        this.totalSamples = info.totalSamples;
        this.seekTable = seekTable;
    }

    /** This stream info with the given seek table. */
    public FlacStreamInfo withSeekTable(LongArrayPair seekTable) {
        return new FlacStreamInfo(this, seekTable);
    }

    /**
     * The format of the stream's audio track; header (the stream's info block, with what comes
     * before it) is its initialization data.
     */
    public RendererFormat buildFormat(byte[] header, EntryArray metadata) {
        int maxInputSize = maxFrameSize > 0 ? maxFrameSize : -1;
        RendererFormat format = RendererFormat.createAudioFormat(null, "audio/flac", sampleRate * bitsPerSample * channels,
                maxInputSize, channels, sampleRate, -1, Collections.singletonList(header), null, 0, null);
        return metadata == null ? format : format.copyWith(format.drmInitData, metadata);
    }

    private static long readBytes(byte[] data, int offset, int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 8) | (data[offset + i] & 0xFF);
        }
        return value;
    }

    /** The frame header's code for a sample rate, or -1 where the header spells the rate out. */
    public static int sampleRateCode(int sampleRate) {
        switch (sampleRate) {
            case 88200: return 1;
            case 176400: return 2;
            case 192000: return 3;
            case 8000: return 4;
            case 16000: return 5;
            case 22050: return 6;
            case 24000: return 7;
            case 32000: return 8;
            case 44100: return 9;
            case 48000: return 10;
            case 96000: return 11;
            default: return -1;
        }
    }

    /** The frame header's code for a sample size, or -1 where no code stands for it. */
    public static int bitsPerSampleCode(int bitsPerSample) {
        switch (bitsPerSample) {
            case 8: return 1;
            case 12: return 2;
            case 16: return 4;
            case 20: return 5;
            case 24: return 6;
            case 32: return 7;
            default: return -1;
        }
    }
}
