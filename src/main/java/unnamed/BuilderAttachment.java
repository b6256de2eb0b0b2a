package unnamed;

/**
 * Attaches what a component builder of the lens camera component builds (CameraComponent2: the
 * toolbar, carousel, lens button, debug view, label, text input, upcoming message, overlay, lens
 * collections, CTA, flash and event parts): each get builds the part anew from the builder.
 */
public final class BuilderAttachment implements ValueSupplier3<ScopedComponentProvider> {
  public final ComponentScope component;
  public final ValueSupplier3<?> builder;

  public BuilderAttachment(ComponentScope component, ValueSupplier3<?> builder) {
    this.component = component;
    this.builder = builder;
  }

  public BuilderAttachment(ComponentScope component, AbstractBuilder builder) {
    this(component, (ValueSupplier3<Object>) builder::build);
  }

  @Override
  public ScopedComponentProvider get() {
    return (ScopedComponentProvider) builder.get();
  }
}
