/*
 * Record of a Timeline, an index into it and a time in microseconds.
 */
package unnamed;

public final class PositionedSample {

    public final Timeline buffer;
    public final int index;
    public final long timeUs;

    public PositionedSample(Timeline buffer, int index, long timeUs) {
        this.buffer = buffer;
        this.index = index;
        this.timeUs = timeUs;
    }
}
