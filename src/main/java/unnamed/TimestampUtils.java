package unnamed;

/** Conversions and checks for {@link TimestampProto}: seconds since the epoch plus nanos. */
public final class TimestampUtils {
    // 0001-01-01T00:00:00Z and 9999-12-31T23:59:59Z, the range a timestamp may hold.
    private static final long MIN_SECONDS = -62135596800L;
    private static final long MAX_SECONDS = 253402300799L;

    private TimestampUtils() {
    }

    /** Returns the timestamp of an epoch time in milliseconds; nanos stay in [0, 999999999]. */
    public static TimestampProto fromMillis(long millis) {
        GeneratedBuilder builder = new GeneratedBuilder<>(TimestampProto.DEFAULT_INSTANCE);
        builder.copyOnWrite();
        TimestampProto timestamp = (TimestampProto) builder.instance;
        TimestampProto.setSeconds(timestamp, Math.floorDiv(millis, 1000L));
        TimestampProto.setNanos(timestamp, (int) (Math.floorMod(millis, 1000L) * 1000000L));
        return (TimestampProto) builder.build();
    }

    /** Throws IllegalArgumentException when the seconds or nanos are out of range. */
    public static TimestampProto checkValid(TimestampProto timestamp) {
        long seconds = timestamp.seconds_;
        int nanos = timestamp.nanos_;
        if (seconds < MIN_SECONDS || seconds > MAX_SECONDS || nanos < 0 || nanos > 999999999) {
            throw new IllegalArgumentException("Timestamp is not valid: seconds " + seconds + ", nanos " + nanos);
        }
        return timestamp;
    }
}
