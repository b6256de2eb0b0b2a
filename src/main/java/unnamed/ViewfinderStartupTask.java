/*
 * Drives viewfinder startup timing through a state chosen by the constructor overload. State 1
 * starts a measurement, and states 2, 3 and 4 set the focus-locked, stable and has-frame flags.
 * State 0 ends the measurement and hands the elapsed time and those flags to the listener's logger
 * future. Every state mutates the shared ViewfinderLatencyTracker.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

/** A {@link Runnable} that processes viewfinder startup timing events. */
public final class ViewfinderStartupTask implements Runnable {
  public final ViewfinderLatencyTracker tracker;
  private int state;

  public ViewfinderStartupTask(ViewfinderLatencyTracker viewfinderLatencyTracker) {
    this.tracker = viewfinderLatencyTracker;
  }

  /**
   * The marker arrays are never read; only their types pick a state: byte[] gives 1, char[] gives
   * 2, short[] gives 3 and int[] gives 4.
   */
  public ViewfinderStartupTask(ViewfinderLatencyTracker viewfinderLatencyTracker, byte[] marker) {
    this.state = 1;
    this.tracker = viewfinderLatencyTracker;
  }

  public ViewfinderStartupTask(ViewfinderLatencyTracker viewfinderLatencyTracker, char[] marker) {
    this.state = 2;
    this.tracker = viewfinderLatencyTracker;
  }

  public ViewfinderStartupTask(ViewfinderLatencyTracker viewfinderLatencyTracker, int[] marker) {
    this.state = 4;
    this.tracker = viewfinderLatencyTracker;
  }

  public ViewfinderStartupTask(ViewfinderLatencyTracker viewfinderLatencyTracker, short[] marker) {
    this.state = 3;
    this.tracker = viewfinderLatencyTracker;
  }

  @Override
  public final void run() {
    switch (this.state) {
      case 0:
        {
          ViewfinderLatencyTracker viewfinderLatencyTracker = this.tracker;
          // Logs only if a start was recorded and not yet ended, so repeated end tasks log once
          // per start.
          if (viewfinderLatencyTracker.isTracking) {
            if (FutureUtils.isAndroidQOrLater()) {
              Trace.endAsyncSection("Viewfinder startup", 1);
            }
            // Cleared before logging, so a later state-0 task finds no active measurement.
            viewfinderLatencyTracker.isTracking = false;
            // Example: a start at 5000 ms and an end at 5350 ms give 350 ms.
            long elapsedRealtimeAtMs = SystemClock.elapsedRealtime() - viewfinderLatencyTracker.startTimeMs;
            // Assumes the listener is an InteractionLoggerImpl; any other listener throws
            // ClassCastException here.
            InteractionLoggerImpl futuresRpcClientImpl = (InteractionLoggerImpl)
                viewfinderLatencyTracker.listener;
            // The latency and the three flags are passed to the logger future on the listener's
            // executor, and a failure is only logged.
            FutureLogging.logOnFailure(
                CloseableFactory.transform(futuresRpcClientImpl.loggerFuture, new SetPhotoFlagsFunction(elapsedRealtimeAtMs, viewfinderLatencyTracker.hasFrame, viewfinderLatencyTracker.isFocusLocked, viewfinderLatencyTracker.isStable), futuresRpcClientImpl.executor),
                "Wrapped method call logViewfinderLatencyEvent failed.");
          }
          return;
        }
      case 1:
        {
          ViewfinderLatencyTracker viewfinderLatencyTracker = this.tracker;
          if (FutureUtils.isAndroidQOrLater()) {
            Trace.beginAsyncSection("Viewfinder startup", 1);
          }
          // A new start overwrites any unfinished measurement's start time but leaves the three
          // flags as they were.
          viewfinderLatencyTracker.isTracking = true;
          viewfinderLatencyTracker.startTimeMs = SystemClock.elapsedRealtime();
          return;
        }
      case 2:
        this.tracker.isFocusLocked = true;
        return;
      case 3:
        this.tracker.isStable = true;
        return;
      // This default branch is reached only by state 4, from the int[] overload.
      default:
        this.tracker.hasFrame = true;
        return;
    }
  }
}
