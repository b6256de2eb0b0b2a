/*
 * Immutable pair of times; the constructor takes the start time first, even though endTime is
 * declared first.
 */
package unnamed;

public final class TimestampPair {
    public final long endTime;
    public final long startTime;

    public TimestampPair(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
