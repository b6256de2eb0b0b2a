package unnamed;

/** Returns the given future, ignoring its input. */
public final class ReturnFutureCallback implements AsyncTransform {
  public final jxt future;

  public ReturnFutureCallback(jxt future) {
    this.future = future;
  }

  /**
   * Ignores its input, so the chain moves on only once the given future completes.
   */
  @Override
  public final CameraCapabilities apply(TransformContext context, Object ignored) {
    return CameraCapabilities.from(future);
  }
}
