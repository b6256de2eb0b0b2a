package unnamed;

/** Holds a reference to a component. */
public final class ComponentHolder {
  /**
   * TracedSupplier reads this to get the tracer that begins its span.
   */
  public final TracerFactory component;

  public ComponentHolder(TracerFactory component) {
    this.component = component;
  }
}
