/*
 * Second stage of an aliveness check. It takes the FrameResult from AlivenessCheckTask and waits
 * on it through a StartOrCompleteAwaiter future, bounded by the configured timeout. It then
 * converts the outcome into CameraCapabilities.
 */
package unnamed;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

public final class AlivenessTimeoutFunction implements AsyncTransform {
  public final CameraAlivenessCheckImpl checker;
  public final Duration timeout;

  public AlivenessTimeoutFunction(final CameraAlivenessCheckImpl checker, final Duration timeout) {
    this.checker = checker;
    this.timeout = timeout;
  }

  @Override
  public final CameraCapabilities apply(final TransformContext transformContext, final Object o) {
    final CameraAlivenessCheckImpl checker = this.checker;
    final Duration timeout = this.timeout;
    // The cast and the getClass call reject a previous-stage value that is not a FrameResult or is
    // null, before any waiting starts.
    final FrameResult frameResult = (FrameResult)o;
    frameResult.getClass();
    // The Duration is passed as milliseconds together with the checker's executor, so the
    // 10-second default from checkAliveness becomes 10000 ms.
    return CameraCapabilities.from(jxt.f(CallbackFutures.getFuture(new StartOrCompleteAwaiter(frameResult))).i(timeout.toMillis(), TimeUnit.MILLISECONDS, checker.executor).g(CameraStackFunctions.DOUBLE_ARRAY_2D_TRANSFORM, DirectExecutor.INSTANCE));
  }
}
