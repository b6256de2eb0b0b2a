package unnamed;

/** The tracer that image loading runs under: TracedSupplier begins its "GlideApp.with" span on it. */
public final class TracerFactory {
  public final TraceWrapper tracer;

  public TracerFactory(TraceWrapper tracer) {
    this.tracer = tracer;
  }
}
