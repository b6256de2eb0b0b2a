package unnamed;

/**
 * One period of a Timeline, filled in by Timeline.getPeriod. Positions and durations are in
 * microseconds.
 */
public final class PeriodInfo {
    public Object uid;
    public int windowIndex;
    public long durationUs;
    public long positionInWindowUs;
    public AdPlaybackInfo adPlaybackState;
}
