/*
 * Fallback for a CancellationException in the session acquire, deciding by the flag that
 * TimeoutLoggingCallback sets. A cancellation after the three-second ACQUIRE_TIMEOUT becomes a
 * TimeoutException; any other cancellation yields a null result.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Turns a CancellationException into a TimeoutException when the acquire timed out; otherwise
 * recovers with a null result.
 */
public final class TimeoutOnCancelFallback implements kru {

  public final AtomicBoolean timedOut;

  public TimeoutOnCancelFallback(AtomicBoolean timedOut) {
    this.timedOut = timedOut;
  }

  @Override
  public ksh a(ksd closer, Object cancellation) {
    AtomicBoolean timedOut = this.timedOut;

    CancellationException cancellationException = (CancellationException) cancellation;
    ksh result;
    if (timedOut.get()) {
      TimeoutException timeoutException = new TimeoutException();
      // The original cancellation is kept as a suppressed exception, so its stack trace stays with
      // the timeout.
      timeoutException.addSuppressed(cancellationException);
      result = FutureUtils.immediateFailure(timeoutException);
    } else {
      result = FutureUtils.immediateNull();
    }
    return result;
  }
}
