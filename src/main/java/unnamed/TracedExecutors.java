package unnamed;

/** Built by ModalSelectorModule from the selector's tracer; it keeps what it is built with. */
public final class TracedExecutors {
  public final TraceWrapper tracer;

  public TracedExecutors(TraceWrapper tracer) {
    this.tracer = tracer;
  }
}
