/*
 * Maps between media time and byte position using two parallel sorted arrays, and always reports
 * itself as seekable.
 */
package unnamed;

public final class ChunkSeekMap implements SeekableSource {
    public final long durationUs;
    public final long firstTimeUs;
    public final long[] positions;
    public final long[] timesUs;

    public ChunkSeekMap(long[] timesUs, long[] positions, long durationUs, long firstTimeUs) {
        this.timesUs = timesUs;
        this.positions = positions;
        this.durationUs = durationUs;
        this.firstTimeUs = firstTimeUs;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // Example: times [0, 1000, 2000] and a query of 1500 give index 1, so the result is the
        // pair 1000 and 2000. An exact match, or the last entry, gives a single point used twice.
        int index = Crc32Tables.binarySearchFloor(this.timesUs, timeUs, true);
        TimePosition firstSeekPoint = new TimePosition(this.timesUs[index], this.positions[index]);
        if (this.timesUs[index] < timeUs && index != this.timesUs.length - 1) {
            TimePosition secondSeekPoint = new TimePosition(this.timesUs[index + 1], this.positions[index + 1]);
            return new SeekPoints(firstSeekPoint, secondSeekPoint);
        }

        return new SeekPoints(firstSeekPoint, firstSeekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final long getPosition() {
        return this.firstTimeUs;
    }

    @Override
    public final long seekTo(long position) {
        // The inverse lookup searches the positions array and returns the time of the floor entry.
        return this.timesUs[Crc32Tables.binarySearchFloor(this.positions, position, true)];
    }
}
