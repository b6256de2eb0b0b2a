/*
 * Records each shutter click time and, on each capture, fills timing fields of a
 * PreCaptureLoggingDataBuilder measured from the previous click and from lastElapsed.
 */
package unnamed;

import java.util.Optional;

public final class ShutterTimer {
  public final CameraFacingPolicy cameraFacingPolicy;
  public Optional<Long> lastShutterClick = Optional.empty();
  public long lastElapsed;
  public boolean transitionedFlag;

  public ShutterTimer(CameraFacingPolicy cameraFacingPolicy, byte[] now, byte[] clock) {
    this.cameraFacingPolicy = cameraFacingPolicy;
  }

  /**
   * With a previous click at 1000, lastElapsed at 400 and now at 1600, this gives 600 since the
   * last click and 1200 since foreground. The first call leaves the click gap empty, and now
   * becomes the new last click.
   */
  public final void fillMetadata(long now, PreCaptureLoggingDataBuilder builder) {
    Optional<Long> elapsedTimeSinceLastShutterClick = Optional.empty();
    if (lastShutterClick.isPresent()) {
      elapsedTimeSinceLastShutterClick = Optional.of(now - lastShutterClick.get());
    }
    long elapsedTimeSinceAppInForegroundMs = now - lastElapsed;

    lastShutterClick = Optional.of(now);
    if (elapsedTimeSinceLastShutterClick == null) {
      throw new NullPointerException("Null elapsedTimeSinceLastShutterClickMsOptional");
    }

    builder.elapsedTimeSinceLastShutterClickMsOptional = elapsedTimeSinceLastShutterClick;
    builder.elapsedTimeSinceAppInForegroundMs = elapsedTimeSinceAppInForegroundMs;
    // The flag is cleared after being copied, so only the first capture after it is set reports
    // true.
    builder.isFirstCaptureSinceAppInForeground = transitionedFlag;
    transitionedFlag = false;
  }
}
