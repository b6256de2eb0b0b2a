package unnamed;

/** Scan mode in use: how many times it was chosen since it started, and when it started (seconds). */
public final class CountState extends ElapsedState {
    public final int count;
    public final long startTime;

    public CountState(int count, long startTime) {
        this.count = count;
        this.startTime = startTime;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CountState && ((CountState) other).count == count
                && ((CountState) other).startTime == startTime);
    }

    @Override
    public int hashCode() {
        return count * 31 + Long.hashCode(startTime);
    }
}
