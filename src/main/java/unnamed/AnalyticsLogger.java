package unnamed;

/** Logs the business events of the lens components (the session's event relay takes them). */
public interface AnalyticsLogger extends Relay<TimestampSource> {
}
