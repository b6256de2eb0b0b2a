package unnamed;

import java.util.Arrays;

public final class ChunkIndex implements SeekIndex {
    public final int length;

    /**
     * Chunk sizes.
     */
    public final int[] sizes;

    /**
     * Chunk offsets.
     */
    public final long[] offsets;

    /**
     * Start time of each chunk in microseconds.
     */
    public final long[] timesUs;

    /**
     * Duration of each chunk in microseconds.
     */
    public final long[] durationsUs;

    /**
     * End time of the last chunk in microseconds, or 0 if there are no chunks.
     */
    public final long totalDurationUs;

    /**
     * @param sizes Chunk sizes.
     * @param offsets Chunk offsets.
     * @param durationsUs Chunk durations in microseconds.
     * @param timesUs Chunk start times in microseconds.
     */
    public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs,
                      long[] timesUs) {
        this.sizes = sizes;
        this.offsets = offsets;
        this.durationsUs = durationsUs;
        this.timesUs = timesUs;
        this.length = sizes.length;
        if (this.length > 0) {
            int lastIndex = this.length - 1;
            totalDurationUs = durationsUs[lastIndex] + timesUs[lastIndex];
        } else {
            totalDurationUs = 0;
        }
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        int chunkIndex = Crc32Tables.binarySearchFloor(timesUs, timeUs, true);
        long chunkTimeUs = timesUs[chunkIndex];
        TimePosition firstSeekPoint = new TimePosition(chunkTimeUs, offsets[chunkIndex]);
        if (chunkTimeUs >= timeUs || chunkIndex == length - 1) {
            return new SeekPoints(firstSeekPoint, firstSeekPoint);
        } else {
            TimePosition secondSeekPoint = new TimePosition(timesUs[chunkIndex + 1],
                    offsets[chunkIndex + 1]);
            return new SeekPoints(firstSeekPoint, secondSeekPoint);
        }
    }

    @Override
    public long getDurationUs() {
        return totalDurationUs;
    }

    @Override
    public String toString() {
        return "ChunkIndex(" +
                "length=" + length +
                ", sizes=" + Arrays.toString(sizes) +
                ", offsets=" + Arrays.toString(offsets) +
                ", timeUs=" + Arrays.toString(timesUs) +
                ", durationsUs=" + Arrays.toString(durationsUs) +
                ")";
    }
}
