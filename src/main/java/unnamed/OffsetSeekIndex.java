package unnamed;

/**
 * Seeks in a FLAC stream through its seek table: each point's sample number gives its time, its
 * offset from the first frame its position.
 */
public final class OffsetSeekIndex implements SeekIndex {
    public final FlacStreamInfo streamInfo;
    public final long firstFrameOffset;

    public OffsetSeekIndex(FlacStreamInfo streamInfo, long firstFrameOffset) {
        this.streamInfo = streamInfo;
        this.firstFrameOffset = firstFrameOffset;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return streamInfo.totalSamples == 0 ? -9223372036854775807L : streamInfo.totalSamples * 1000000L / streamInfo.sampleRate;
    }

    /** The table's point at or before the time, and the next one where the time lies between them. */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long[] sampleNumbers = streamInfo.seekTable.first;
        long[] offsets = streamInfo.seekTable.second;
        long targetSample = Math.max(0, Math.min(timeUs * streamInfo.sampleRate / 1000000L, streamInfo.totalSamples - 1));
        int index = Crc32Tables.binarySearchFloor(sampleNumbers, targetSample, true);
        TimePosition point = pointAt(sampleNumbers, offsets, index);
        if (point.timeUs == timeUs || index == sampleNumbers.length - 1) {
            return new SeekPoints(point, point);
        }
        return new SeekPoints(point, pointAt(sampleNumbers, offsets, index + 1));
    }

    private TimePosition pointAt(long[] sampleNumbers, long[] offsets, int index) {
        if (sampleNumbers.length == 0) {
            return new TimePosition(0, firstFrameOffset);
        }
        return new TimePosition(sampleNumbers[index] * 1000000L / streamInfo.sampleRate, firstFrameOffset + offsets[index]);
    }
}
