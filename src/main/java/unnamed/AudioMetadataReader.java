package unnamed;

import java.util.Arrays;

/**
 * An entry of the lenses debug log: a LogEvent, or the FallbackStrategy entry that shows nothing.
 */
public abstract class AudioMetadataReader {

    /**
     * Reads a FLAC seek table block, header included, from data's position: the sample numbers and
     * byte offsets of its seek points, up to the first placeholder point (sample number -1).
     */
    public static LongArrayPair readSeekTable(ByteBuffer2 data) {
        data.skipBytes(1);
        int length = data.readUnsignedInt24();
        int end = data.position + length;
        int count = length / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        int points = 0;
        while (points < count) {
            long sampleNumber = data.readLong();
            if (sampleNumber == -1) {
                break;
            }
            sampleNumbers[points] = sampleNumber;
            offsets[points++] = data.readLong();
            data.skipBytes(2);
        }
        data.setPosition(end);
        return new LongArrayPair(Arrays.copyOf(sampleNumbers, points), Arrays.copyOf(offsets, points));
    }
}
