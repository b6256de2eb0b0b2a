package unnamed;

/** Takes the analytics events of the lens components. */
public interface AnalyticsHandler {
    void handle(AbstractEvent event);
}
