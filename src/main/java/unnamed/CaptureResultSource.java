package unnamed;

/**
 * Object that provides access to the 3a result.
 */
public interface CaptureResultSource {
  /**
   * The flash mode arrives through a future, so callers must wait for it.
   */
  public ListenableFuture2<FlashMode> getResult();
}
