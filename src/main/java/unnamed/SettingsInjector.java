package unnamed;

/** Built by ModalSelectorModule from an account's tracer; it keeps what it is built with. */
public final class SettingsInjector {
  public final TraceWrapper tracer;

  public SettingsInjector(TraceWrapper tracer) {
    this.tracer = tracer;
  }
}
