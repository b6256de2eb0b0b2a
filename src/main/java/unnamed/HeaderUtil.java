package unnamed;

/** Reads AC-4 sync frame headers. */
public final class HeaderUtil {
    /**
     * Samples per frame at 48 kHz by frame rate index, times 5: the fractional rates (29.97, 59.94,
     * 119.88 fps) give 8008, 4004 and 2002 samples over five frames.
     */
    private static final int[] SAMPLES_PER_FIVE_FRAMES = {
        10010, 10000, 9600, 8008, 8000, 5005, 5000, 4800, 4004, 4000, 2400, 2002, 2000, 10240};

    private HeaderUtil() {}

    /**
     * Reads the header at the reader's position: sync word (0xAC41 adds a 2-byte CRC), frame size
     * (16 bits, or 24 after 0xFFFF), then from the table of contents the bitstream version,
     * sequence counter, wait frames, sampling frequency (44.1 or 48 kHz) and frame rate index.
     * A fractional frame rate spreads its samples evenly over five frames, by sequence counter.
     * 44.1 kHz streams have only index 13 (2048 samples); others give 0.
     */
    public static SyncFrameInfo parseHeader(BitReader data) {
        int syncWord = data.readBits(16);
        int frameSize = data.readBits(16);
        int headerSize = 4;
        if (frameSize == 0xFFFF) {
            frameSize = data.readBits(24);
            headerSize = 7;
        }
        frameSize += headerSize;
        if (syncWord == 0xAC41) {
            frameSize += 2;
        }
        int bitstreamVersion = data.readBits(2);
        if (bitstreamVersion == 3) {
            readVariableBits(data, 2);
        }
        int sequenceCounter = data.readBits(10);
        if (data.readBit()) {
            if (data.readBits(3) > 0) {
                data.skipBits(2);
            }
        }
        int sampleRate = data.readBit() ? 48000 : 44100;
        int frameRateIndex = data.readBits(4);
        int sampleCount = 0;
        if (frameRateIndex < SAMPLES_PER_FIVE_FRAMES.length && (sampleRate == 48000 || frameRateIndex == 13)) {
            int total = SAMPLES_PER_FIVE_FRAMES[frameRateIndex];
            int k = sequenceCounter % 5;
            sampleCount = (k + 1) * total / 5 - k * total / 5;
        }
        return new SyncFrameInfo(sampleRate, frameSize, sampleCount);
    }

    private static int readVariableBits(BitReader data, int bitsPerRead) {
        int value = 0;
        while (true) {
            value += data.readBits(bitsPerRead);
            if (!data.readBit()) {
                return value;
            }
            value = (value << bitsPerRead) + (1 << bitsPerRead);
        }
    }
}
