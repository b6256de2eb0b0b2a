/*
 * Maps between byte positions and playback time for a stream with a constant bitrate. The
 * constructor derives the data size and duration from the input length, and seekTo converts a
 * position to a time. getSeekPoints turns a requested time into a byte position aligned to
 * framesPerChunk, and pairs it with the next chunk when the aligned point falls before the target.
 */
package unnamed;

public final class BitrateSeeker implements SeekableSource {
    public final long inputLength;
    public final long firstFramePosition;
    public final int framesPerChunk;
    public final int bitrate;
    public final long dataSize;
    public final long durationUs;

    public BitrateSeeker(long j, long j2, int i, int i2) {
        this.inputLength = j;
        this.firstFramePosition = j2;
        // A chunk size of -1 is treated as 1, so alignment in getSeekPoints never divides by -1.
        this.framesPerChunk = i2 == -1 ? 1 : i2;
        this.bitrate = i;
        // An input length of -1 marks an unknown length: dataSize stays -1, which makes the stream
        // unseekable, and the duration takes a fixed sentinel value.
        if (j == -1) {
            this.dataSize = -1;
            this.durationUs = -9223372036854775807L;
            return;
        }
        this.dataSize = j - j2;
        this.durationUs = positionToTimeUs(j);
    }

    public final long positionToTimeUs(long j) {
        // Bytes past the first frame, times 8,000,000, divided by bitrate give microseconds, so
        // bitrate is in bits per second; e.g. 16,000 bytes at 128,000 gives 1,000,000.
        return Math.max(0L, j - this.firstFramePosition) * 8000000 / this.bitrate;
    }

    @Override
    public final long getPosition() {
        return -1;
    }

    @Override
    public final long seekTo(long j) {
        return positionToTimeUs(j);
    }

    @Override
    public final boolean isSeekable() {
        return this.dataSize != -1;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        if (this.dataSize == -1) {
            TimePosition timePosition = new TimePosition(0, this.firstFramePosition);
            return new SeekPoints(timePosition, timePosition);
        }
        // Converts the time to a byte count, rounds it down to a multiple of framesPerChunk,
        // clamps it to [0, dataSize - framesPerChunk] and adds the first frame position; e.g.
        // bitrate 128,000, j 1,000,000 and chunk 4 give 16,000 bytes past the start.
        long longValue = (Math.max(0, Math.min((((this.bitrate * j) / 8000000) / this.framesPerChunk) * this.framesPerChunk, this.dataSize - this.framesPerChunk)) + this.firstFramePosition);
        long timeUs = positionToTimeUs(longValue);
        TimePosition timePosition2 = new TimePosition(timeUs, longValue);
        // A second point is returned only when the aligned point lies before the target and one
        // more chunk still fits before inputLength.
        if (timeUs >= j || longValue + this.framesPerChunk >= this.inputLength) {
            return new SeekPoints(timePosition2, timePosition2);
        }
        long longValue2 = longValue + this.framesPerChunk;
        return new SeekPoints(timePosition2, new TimePosition(positionToTimeUs(longValue2), longValue2));
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }
}
