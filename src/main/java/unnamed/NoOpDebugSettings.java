package unnamed;

/** The debug overlay's lens item mapper before the real one is set (CameraComponent2): maps each request to no items. */
public enum NoOpDebugSettings implements ItemMapper {
  INSTANCE;

  @Override
  @SuppressWarnings("unchecked")
  public Observable3<LensItem> transform(LensRequest request) {
    return (Observable3<LensItem>) (Observable3<?>) EmptyObservable.INSTANCE;
  }
}
