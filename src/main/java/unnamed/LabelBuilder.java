package unnamed;

/** Builds the lens camera's title part (CameraComponent2): it gives its label while attached. */
public final class LabelBuilder implements ValueSupplier3<ScopedComponentProvider> {
  public final TitleParent parent;
  public String label;

  public LabelBuilder(TitleParent parent) {
    this.parent = parent;
  }

  @Override
  public ScopedComponentProvider get() {
    Preconditions3.checkSet(this.label, String.class);
    return CameraAttachments.attach(Observable3.just(label)).get();
  }
}
