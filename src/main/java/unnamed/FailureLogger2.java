/*
 * Attaches a callback to a future so that its failure, cancellation included, is logged at error
 * level under the tag FailureLogger with the throwable as cause, while success is ignored. The
 * four other static methods pass their arguments straight to logOnFailure.
 */
package unnamed;

import android.util.Log;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/** Logs the failure of a future that nobody else waits on, with a printf-style message. */
public final class FailureLogger2 implements ProcessInfo {
  static final String TAG = "FailureLogger";

  FailureLogger2() {}

  public static void logOnFailure(ListenableFuture<?> future, String message, Object... args) {
    // The direct executor runs the callback on the thread that completes the future, or at once if
    // the future is already done.
    Futures.addCallback(future, new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {}

      @Override
      public void onFailure(Throwable t) {
        new LogRecord(TAG, Log.ERROR).withCause(t).log(message, args);
      }
    }, MoreExecutors.directExecutor());
  }

  public static void logFailure(ListenableFuture<?> future, String message, Object... args) {
    logOnFailure(future, message, args);
  }

  public static void logFailures(ListenableFuture<?> future, String message, Object... args) {
    logOnFailure(future, message, args);
  }

  public static void log(ListenableFuture<?> future, String message, Object... args) {
    logOnFailure(future, message, args);
  }

  public static void b(ListenableFuture<?> future, String message, Object... args) {
    logOnFailure(future, message, args);
  }
}
