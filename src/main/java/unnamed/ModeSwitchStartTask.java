/*
 * Records the start of a mode switch by stamping the shared tracker with the current time and the
 * from and to modes. ModeSwitchEndTask later measures its latency from these values.
 */
package unnamed;

import android.os.SystemClock;

/** A {@link Runnable} that processes mode switch timing events. */
public final class ModeSwitchStartTask implements Runnable {
  public final CameraMode fromMode;
  public final ModeSwitchLatencyTracker tracker;
  public final CameraMode toMode;

  public ModeSwitchStartTask(ModeSwitchLatencyTracker modeSwitchLatencyTracker, CameraMode captureMode, CameraMode captureMode2) {
    this.tracker = modeSwitchLatencyTracker;
    this.fromMode = captureMode;
    this.toMode = captureMode2;
  }

  @Override
  public final void run() {
    ModeSwitchLatencyTracker modeSwitchLatencyTracker = this.tracker;
    CameraMode captureMode = this.fromMode;
    CameraMode captureMode2 = this.toMode;
    // The end task treats a nonzero start time as a pending switch. The mode fields feed
    // buildEventName, for example "SWITCH_MODE_FROM_UNSPECIFIED_TO_UNSPECIFIED_ANIMATION_END".
    modeSwitchLatencyTracker.startTimeMs = SystemClock.elapsedRealtime();
    modeSwitchLatencyTracker.fromMode = captureMode;
    modeSwitchLatencyTracker.toMode = captureMode2;
  }
}
