/*
 * Tracks a pending seek for an OggFlacReader. startSeek picks a seek-table point through
 * binarySearchFloor, and read hands that point back once, encoded as a negative number.
 */
package unnamed;

public final class SeekPointTracker implements Header2 {
    public final OggFlacReader source;
    public long requestedPosition;
    public long lastSeekPoint;

    public SeekPointTracker(OggFlacReader vorbisReader) {
        this.source = vorbisReader;
        this.requestedPosition = -1;
        this.lastSeekPoint = -1;
    }

    @Override
    public final SeekIndex createSeekIndex() {
        // requestedPosition must have been changed from -1 before an index can be made.
        Preconditions.checkState(requestedPosition != -1);
        return new OffsetSeekIndex(source.setup, requestedPosition);
    }

    @Override
    public final void startSeek(long j) {
        long[] jArr = this.source.setup.seekTable.first;
        this.lastSeekPoint = jArr[Crc32Tables.binarySearchFloor(jArr, j, true)];
    }

    @Override
    public final long read(ExtractorInput input) {
        long j = this.lastSeekPoint;
        if (j >= 0) {
            // A pending seek point is reported once, then cleared.
            this.lastSeekPoint = -1;
            // Encodes the point as -(j + 2), so every pending value is -2 or lower and stays apart
            // from -1, which means no pending point; a point of 100 returns -102.
            return -(j + 2);
        }
        return -1;
    }
}
