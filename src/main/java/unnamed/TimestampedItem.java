/*
 * Immutable pair of a KeepAliveTimer source and a long timestamp.
 */
package unnamed;

public final class TimestampedItem {
    public final KeepAliveTimer source;
    public final long timestamp;

    public TimestampedItem(KeepAliveTimer source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }
}
