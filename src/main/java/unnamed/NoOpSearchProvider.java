package unnamed;

/** The camera component builder's collections repository until one is set (DefaultLensesComponent): holds no element, drops what it is sent. */
public enum NoOpSearchProvider implements ElementHost {
  INSTANCE;

  @Override
  public Observable3 stream() {
    return EmptyObservable.INSTANCE;
  }

  @Override
  public Consumer4 sink() {
    return Functions.EMPTY_CONSUMER;
  }
}
