package unnamed;

/** A moment read from the system's monotonic clock (Clocks.now()), in nanoseconds. */
public final class TimeMark {
    public final long nanos;

    public TimeMark(long nanos) {
        this.nanos = nanos;
    }
}
