/*
 * Immutable log record of a time and a message, compared and hashed on both fields.
 */
package unnamed;

public final class LogEvent extends AudioMetadataReader {
    public final long time;
    public final String message;

    public LogEvent(long time, String message) {
        this.time = time;
        this.message = message;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LogEvent)) return false;
        LogEvent that = (LogEvent) o;
        return this.time == that.time && ObjectsUtil.equal(this.message, that.message);
    }

    @Override public int hashCode() {
        // Folds the long time into an int the way Long.hashCode does, multiplies by 31, then adds
        // the message hash, with a null message adding 0.
        return (int) (time ^ (time >>> 32)) * 31 + (message != null ? message.hashCode() : 0);
    }

    @Override public String toString() {
        return "Log(time=" + time + ", message=" + message + ")";
    }
}
