/*
 * When run, finishes a broadcast receiver's pending result, telling the system that asynchronous
 * handling is done.
 */
package unnamed;

import android.content.BroadcastReceiver;

public final class FinishPendingResultRunnable implements Runnable {
  public final BroadcastReceiver.PendingResult pendingResult;
  private int mode;

  public FinishPendingResultRunnable(BroadcastReceiver.PendingResult pendingResult) {
    this.pendingResult = pendingResult;
  }

  /**
   * The marker only sets mode to 1; run finishes the result in either mode.
   */
  public FinishPendingResultRunnable(BroadcastReceiver.PendingResult pendingResult, byte[] marker) {
    mode = 1;
    this.pendingResult = pendingResult;
  }

  @Override
  public final void run() {
    switch (mode) {
      default:
        pendingResult.finish();
        return;
    }
  }
}
