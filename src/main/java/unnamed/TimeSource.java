package unnamed;

/** The wall clock that the app's parts read: now() is milliseconds since the epoch. */
public class TimeSource implements ClockSource {
    private static final TimeSource INSTANCE = new TimeSource();

    /** The process's shared clock. */
    public static TimeSource get() {
        return INSTANCE;
    }

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
