package unnamed;

/** Built by ModalSelectorModule from the selector's tracer; it keeps what it is built with. */
public final class TracedFutures {
  public final TraceWrapper tracer;

  public TracedFutures(TraceWrapper tracer) {
    this.tracer = tracer;
  }
}
