package unnamed;

/**
 * The analytics service that a {@link ServiceProvider} gives access to; no line reads a member of it.
 */
public interface AnalyticsClient {
}
