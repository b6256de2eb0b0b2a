package unnamed;

/**
 * The frame rate of a time-lapse recording. An audio read (AudioInput.read) gives its byte count in
 * the same field and the time of its first sample, in nanoseconds, in startTime.
 */
public final class TimeLapseConfig {
    public final int timeLapseFps;
    public final long startTime;

    public TimeLapseConfig(int timeLapseFps) {
        this(timeLapseFps, 0L);
    }

    public TimeLapseConfig(int timeLapseFps, long startTime) {
        this.timeLapseFps = timeLapseFps;
        this.startTime = startTime;
    }
}
