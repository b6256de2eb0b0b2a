package unnamed;

/** The reply button when the lenses button flag is on, else nothing (CameraComponent2). */
public final class ReplyButtonFactory
    implements Transformer2<Boolean, ValueSupplier3<? extends ScopedComponentProvider>> {
  public final ReplyButtonBuilder builder;

  public ReplyButtonFactory(ReplyButtonBuilder builder) {
    this.builder = builder;
  }

  @Override
  public ValueSupplier3<? extends ScopedComponentProvider> transform(Boolean enabled) {
    return enabled ? builder.build() : EmptyAttachment.INSTANCE;
  }
}
