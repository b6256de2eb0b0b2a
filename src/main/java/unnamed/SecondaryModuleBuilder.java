package unnamed;

public final class SecondaryModuleBuilder extends AbstractBuilder {
  public SecondaryConfig config;
  public Observable3 lifecycle;
  public SignalFactory factory;

  /**
   * All three fields are required. checkSet runs on each before the holder is created.
   */
  @Override
  public final Object build() {
    Preconditions3.checkSet(this.config, SecondaryConfig.class);
    Preconditions3.checkSet(this.lifecycle, Observable3.class);
    Preconditions3.checkSet(this.factory, SignalFactory.class);
    return new LazyImagePickerHolder(this.config, this.lifecycle, this.factory);
  }
}
