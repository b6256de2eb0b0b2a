package unnamed;

/** The experiment settings that the lens session reads: a scheduler override and a telemetry configuration. */
public interface ExperimentsApi {
    Observable3<Descriptor2> getSchedulerOverride();

    Consumer4<QueueDrainer> getTelemetryConfig();
}
