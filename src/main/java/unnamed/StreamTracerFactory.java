package unnamed;

/** Makes the tracer of each stream of a call, for the call's stream configuration. */
public final class StreamTracerFactory {
  public final ClientStreamConfig config;

  public StreamTracerFactory(ClientStreamConfig config) {
    this.config = config;
  }
}
