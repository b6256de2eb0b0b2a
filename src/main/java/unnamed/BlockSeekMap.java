package unnamed;

/**
 * Seeks in data made of equal blocks of framesPerBlock frames each, between dataStartPosition and
 * dataEndPosition: a time maps to the block that holds it.
 */
public final class BlockSeekMap implements SeekableSource {
    public final PcmHeader header;
    public final int framesPerBlock;
    public final long dataStartPosition;
    public final long dataEndPosition;
    public final long blockCount;

    public BlockSeekMap(PcmHeader header, int framesPerBlock, long dataStartPosition, long dataEndPosition) {
        this.header = header;
        this.framesPerBlock = framesPerBlock;
        this.dataStartPosition = dataStartPosition;
        this.dataEndPosition = dataEndPosition;
        this.blockCount = (dataEndPosition - dataStartPosition) / header.blockSize;
    }

    private long blockTimeUs(long blockIndex) {
        return Crc32Tables.scaleTimestamp(blockIndex * framesPerBlock, 1000000L, header.sampleRate);
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return blockTimeUs(blockCount);
    }

    /** The block that holds the time, and the next block where the time lies past its start. */
    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        long blockIndex = Math.max(0, Math.min(timeUs * header.sampleRate / (1000000L * framesPerBlock), blockCount - 1));
        TimePosition point = new TimePosition(blockTimeUs(blockIndex), dataStartPosition + blockIndex * header.blockSize);
        if (point.timeUs >= timeUs || blockIndex >= blockCount - 1) {
            return new SeekPoints(point, point);
        }
        long next = blockIndex + 1;
        return new SeekPoints(point, new TimePosition(blockTimeUs(next), dataStartPosition + next * header.blockSize));
    }

    /** Where the data ends. */
    @Override
    public long getPosition() {
        return dataEndPosition;
    }

    /** The time of the block at the given position. */
    @Override
    public long seekTo(long position) {
        return blockTimeUs(Math.max(0, position - dataStartPosition) / header.blockSize);
    }
}
