package unnamed;

/**
 * Result source that can also handle a flash mode.
 */
public interface CaptureResultHandler extends CaptureResultSource {

  /**
   * Takes a flash mode; the future signals only completion or failure.
   */
  public ListenableFuture2<Void> handleResult(FlashMode flashMode);
}
