package unnamed;

/** Built by ModalSelectorModule from the selector's tracer; it keeps what it is built with. */
public final class TracedEvents {
  public final TraceWrapper tracer;

  public TracedEvents(TraceWrapper tracer) {
    this.tracer = tracer;
  }
}
