/*
 * Watches the timed acquire future. On a TimeoutException it logs, sets the shared flag and acts
 * on the acquire future; success and every other failure are ignored.
 */
package unnamed;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/** Logs, sets a flag and cancels the acquire when a session acquire() times out. */
final class TimeoutLoggingCallback implements kth<Object> {
  final AtomicBoolean timedOutFlag;
  final jxr future;

  public TimeoutLoggingCallback(AtomicBoolean timedOutFlag, jxr future) {
    this.timedOutFlag = timedOutFlag;
    this.future = future;
  }

  @Override
  public void b(Object result) {}

  @Override
  public void a(Throwable throwable) {
    if (throwable instanceof TimeoutException) {
      LogHelper.log(
          CaptureCommandUtils.LOGGER.c(),
          "Acquiring FrameServer session timed out.",
          "com/google/android/apps/cameralite/camerastack/capturecommands/impl/CaptureCommandUtils$1",
          "onFailure",
          '\u0085',
          "CaptureCommandUtils.java");
      // The flag is set before the acquire future is acted on, so TimeoutOnCancelFallback already
      // sees it when the cancellation arrives.
      this.timedOutFlag.set(true);

      this.future.a.o(true);
    }
  }
}
