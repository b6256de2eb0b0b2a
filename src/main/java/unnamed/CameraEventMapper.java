package unnamed;

/**
 * Maps each camera event to the current lens source that the holder gives, or to nothing while it gives
 * none (CameraComponent2's overlay: the switch drops the source of an earlier event once a newer one comes).
 */
public final class CameraEventMapper implements Function4<Host, Single<LensSource>> {
  public final StateHolder holder;

  public CameraEventMapper(StateHolder holder) {
    this.holder = holder;
  }

  @Override
  public Single<LensSource> apply(Host event) {
    LensSource source = holder.getState();
    return source == null ? (Single<LensSource>) (Single) EmptyObservable.INSTANCE : Observable3.just(source);
  }
}
