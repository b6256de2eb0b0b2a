package unnamed;

/** Builds the component of one lens activity under the lens app's component. */
public final class LensActivityComponentBuilder {
  public final LensActivityBuilder parentComponent;

  public LensActivityComponentBuilder(LensActivityBuilder parentComponent) {
    this.parentComponent = parentComponent;
  }
}
