/*
 * Singleton ExperimentsApi that supplies an empty observable as the scheduler override and a fixed
 * shared consumer for telemetry config.
 */
package unnamed;

public final class ExperimentsModule implements ExperimentsApi {
    public static final ExperimentsModule INSTANCE = new ExperimentsModule();

    @Override
    public final Observable3<Descriptor2> getSchedulerOverride() {
        // The raw cast reuses the one untyped empty instance for this element type.
        return (Observable3<Descriptor2>) (Observable3) EmptyObservable.EMPTY;
    }

    @Override
    public final Consumer4<QueueDrainer> getTelemetryConfig() {
        return DispatchingConsumer2.charKind;
    }
}
