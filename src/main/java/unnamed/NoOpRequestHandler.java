package unnamed;

/** The debug overlay's lens source before the real one is set (CameraComponent2): gives no lists. */
public enum NoOpRequestHandler implements TagListSource {
  INSTANCE;

  @Override
  @SuppressWarnings("unchecked")
  public Collections2<java.util.List<LensRequest>> fetchTags(LongHasher request) {
    return (Collections2<java.util.List<LensRequest>>) (Collections2<?>) EmptyObservable.INSTANCE.toFlowable();
  }
}
