package unnamed;

/** Gives the builder of the lens activity's component, under the lens app's component. */
public interface AccountProvider$BuilderFactory {
  LensActivityComponentBuilder createBuilder();
}
