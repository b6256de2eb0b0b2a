package unnamed;

/** Where a stream can be entered: its duration and the seek points around a time. */
public interface SeekIndex {
    boolean isSeekable();

    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);
}
