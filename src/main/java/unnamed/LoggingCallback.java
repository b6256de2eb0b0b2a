/*
 * Acts as a callback on a future, and its behavior depends on which constructor built it. Only the
 * marker argument's array type selects the kind; its value is never read. Kinds 0 to 2 log
 * failures through different loggers and ignore success. Kind 3 logs failures at info level and
 * success at verbose level under one tag.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;

public final class LoggingCallback implements kth {
  /**
   * DEFAULT is kind 2, which ignores cancellations.
   */
  public static final LoggingCallback DEFAULT = new LoggingCallback((char[]) null);

  // Selects which of the merged callback behaviours this instance performs.
  private int kind;

  public LoggingCallback() {
  }

  public LoggingCallback(byte[] marker) {
    kind = 1;
  }

  private LoggingCallback(char[] marker) {
    kind = 2;
  }

  public LoggingCallback(short[] marker) {
    kind = 3;
  }

  @Override
  public final void a(Throwable t) {
    switch (kind) {
      case 0:
        // Kind 0 logs the failure with t attached and an empty message.
        FloggerResultDaggerModule.logger.c().C(t)
                .D("com/google/android/libraries/logging/ve/handlers/result/flogger/FloggerResultDaggerModule",
                        "lambda$provideEventResultHandler$1", 26, "FloggerResultDaggerModule.java").log("");
        return;
      case 1:
        // The cause is passed for logging when present, otherwise t itself.
        LogHelper.logWithCause(UiShimLayer.logger.d(), "record failed.",
                "com/google/android/apps/cameralite/gluelayer/UiShimLayer$1",
                "onFailure", '\u0140', "UiShimLayer.java", t.getCause() != null ? t.getCause() : t);
        return;
      case 2:
        // Only kind 2 treats a cancellation as expected and skips logging it.
        if (t instanceof CancellationException) {
          return;
        }
        LogHelper.logWithCause(PrimesExecutors.logger.d(), "Background task failed",
                "com/google/android/libraries/performance/primes/PrimesExecutors$DefaultFailureCallback",
                "onFailure", 'a', "PrimesExecutors.java", t);
        return;
      default:
        // Level 4 is INFO. The builder is sized as 25 characters for the prefix plus the length of
        // the failure text.
        if (Log.isLoggable("ClearcutMetricXmitter", 4)) {
          String failure = String.valueOf(t);
          int length = String.valueOf(failure).length();
          Log.i("ClearcutMetricXmitter",
                  new StringBuilder(length + 25).append("Transmission has failed: ").append(failure).toString());
          return;
        }
        return;
    }
  }

  @Override
  public final void b(Object result) {
    // Only kind 3 does anything on success.
    switch (kind) {
      case 0:
      case 1:
      case 2:
        return;
      default:
        Log.v("ClearcutMetricXmitter", "Transmission is done.");
        return;
    }
  }
}
