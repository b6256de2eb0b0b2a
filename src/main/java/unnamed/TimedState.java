package unnamed;

/** Scan mode left: how many times it was chosen, and for how many seconds it was used. */
public final class TimedState extends ElapsedState {
    public final int count;
    public final long elapsed;

    public TimedState(int count, long elapsed) {
        this.count = count;
        this.elapsed = elapsed;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TimedState && ((TimedState) other).count == count
                && ((TimedState) other).elapsed == elapsed);
    }

    @Override
    public int hashCode() {
        return count * 31 + Long.hashCode(elapsed);
    }
}
