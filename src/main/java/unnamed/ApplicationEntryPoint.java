package unnamed;

/** What the application reads from its component before anything else: the tracer of its creation. */
public interface ApplicationEntryPoint {
  TraceWrapper getTracer();
}
