package unnamed;

/** The frame rate of a time-lapse recording. */
public final class TimeLapseConfig {
    public final int timeLapseFps;

    public TimeLapseConfig(int timeLapseFps) {
        this.timeLapseFps = timeLapseFps;
    }
}
