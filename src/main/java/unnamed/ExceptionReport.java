package unnamed;

/** An exception that the lens session handled: its kind, the lens it came from (or null), its message and when. */
public final class ExceptionReport extends TimestampSource {
    public final String type;
    public final String lensId;
    public final String reason;
    public final long timestamp;

    public ExceptionReport(String type, String lensId, String reason, long timestamp) {
        this.type = type;
        this.lensId = lensId;
        this.reason = reason;
        this.timestamp = timestamp;
    }

    @Override
    public final long now() {
        return this.timestamp;
    }
}
