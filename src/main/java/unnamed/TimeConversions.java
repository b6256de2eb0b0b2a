package unnamed;

/** Milliseconds to microseconds and back; the unset time (-9223372036854775807) is kept as it is. */
public final class TimeConversions {
    private static final long TIME_UNSET = -9223372036854775807L;

    private TimeConversions() {}

    public static long msToUs(long timeMs) {
        return timeMs == TIME_UNSET ? TIME_UNSET : timeMs * 1000;
    }

    public static long usToMs(long timeUs) {
        return timeUs == TIME_UNSET ? TIME_UNSET : timeUs / 1000;
    }
}
