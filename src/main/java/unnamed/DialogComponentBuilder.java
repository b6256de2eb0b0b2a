package unnamed;

/** Builds the component of a dialog under the lens activity's scope. */
public final class DialogComponentBuilder {
  public final LensActivityScope parentScope;

  public DialogComponentBuilder(LensActivityScope parentScope) {
    this.parentScope = parentScope;
  }
}
