package unnamed;

/** The action that restores the lens key (beside SaveAction, which saves its data). */
public final class RestoreAction extends Operation {
  public final LensSource key;

  public RestoreAction(LensSource key) {
    this.key = key;
  }

  @Override
  public final Operation transform(Rectangle input) {
    return this;
  }
}
