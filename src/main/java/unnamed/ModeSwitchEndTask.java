/*
 * Times a mode switch from its recorded start, in one of two modes. State 0 logs the ANIMATION_END
 * latency and clears the start time. State 1 logs the CAMERA_READY latency and keeps the start
 * time. Both read the fields that ModeSwitchStartTask writes on the shared
 * ModeSwitchLatencyTracker.
 */
package unnamed;

import android.os.SystemClock;

/** A {@link Runnable} that processes mode switch end timing events. */
public final class ModeSwitchEndTask implements Runnable {
  private int state;
  public final ModeSwitchLatencyTracker tracker;

  public ModeSwitchEndTask(ModeSwitchLatencyTracker modeSwitchLatencyTracker) {
    this.tracker = modeSwitchLatencyTracker;
  }

  /**
   * The byte[] argument is never read; it only selects this overload, which sets state 1
   * (CAMERA_READY).
   */
  public ModeSwitchEndTask(ModeSwitchLatencyTracker modeSwitchLatencyTracker, byte[] marker) {
    this.state = 1;
    this.tracker = modeSwitchLatencyTracker;
  }

  @Override
  public final void run() {
    switch (this.state) {
      case 0:
        ModeSwitchLatencyTracker modeSwitchLatencyTracker = this.tracker;
        // A zero start time means no switch is pending, so nothing is logged.
        if (modeSwitchLatencyTracker.startTimeMs != 0) {
          LatencyMetricLogger.logLatency(modeSwitchLatencyTracker.buildEventName("ANIMATION_END"), SystemClock.elapsedRealtime() - modeSwitchLatencyTracker.startTimeMs);
          // Clearing the start time stops a second ANIMATION_END run from logging again until a
          // new start is recorded.
          modeSwitchLatencyTracker.startTimeMs = 0L;
          return;
        }
        return;
      default:
        ModeSwitchLatencyTracker modeSwitchLatencyTracker2 = this.tracker;
        // Here the start time is not reset, so CAMERA_READY can be logged first and a later
        // ANIMATION_END still measures from the same start.
        if (modeSwitchLatencyTracker2.startTimeMs != 0) {
          LatencyMetricLogger.logLatency(modeSwitchLatencyTracker2.buildEventName("CAMERA_READY"), SystemClock.elapsedRealtime() - modeSwitchLatencyTracker2.startTimeMs);
          return;
        }
        return;
    }
  }
}
