/*
 * Converts seconds and nanos to milliseconds, dropping any part below one millisecond.
 */
package unnamed;

public class TimestampConverter {
    public static final long toMillis(TimestampProto timestampProto) {
        return timestampProto.seconds_ * 1000L + timestampProto.nanos_ / 1000000L;
    }
}
