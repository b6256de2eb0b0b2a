package unnamed;

import java.time.Duration;

/**
 * Checks whether a camera session still responds to requests on a stream.
 */
public interface AlivenessChecker {

  /**
   * Returns a future that completes once the session has answered a request for the stream.
   */
  public ListenableFuture2<Void> checkAliveness(
      CameraSession cameraSession, StreamConfig streamConfig);

  /**
   * Like {@link #checkAliveness}, but gives up after {@code maxDelay}.
   */
  public ListenableFuture2<Void> checkAlivenessWithTimeout(
      CameraSession cameraSession, StreamConfig streamConfig, Duration maxDelay);
}
