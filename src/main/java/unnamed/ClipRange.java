package unnamed;

/** How far (µs) a seek may land before (start) and after (end) the position asked for. */
public final class ClipRange {
    public final long start;
    public final long end;

    public ClipRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
