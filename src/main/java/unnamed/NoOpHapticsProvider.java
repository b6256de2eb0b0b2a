package unnamed;

/** The camera component builder's haptic feedback until one is set (DefaultLensesComponent): emits nothing, drops what it is told. */
public enum NoOpHapticsProvider implements ResultTransformer2 {
  INSTANCE;

  @Override
  @SuppressWarnings("unchecked")
  public Observable3<Placeholder> stream() {
    return (Observable3<Placeholder>) (Observable3<?>) EmptyObservable.INSTANCE;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Consumer4<ItemFinder> sink() {
    return (Consumer4<ItemFinder>) (Consumer4<?>) Functions.EMPTY_CONSUMER;
  }
}
