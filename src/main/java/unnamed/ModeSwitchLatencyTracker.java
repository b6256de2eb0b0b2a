package unnamed;

import java.util.concurrent.Executor;

/** A latency tracker for the time spent from one mode to another. */
public final class ModeSwitchLatencyTracker {
  public long startTimeMs = 0;
  public CameraMode fromMode = CameraMode.UNSPECIFIED;
  public CameraMode toMode = CameraMode.UNSPECIFIED;
  public final Executor executor;

  public ModeSwitchLatencyTracker(ListeningExecutor listeningExecutor) {
    executor = Futures2.sequentialExecutor(listeningExecutor);
  }

  public final String buildEventName(String event) {
    // Uses the enum constant names, e.g.
    // "SWITCH_MODE_FROM_UNSPECIFIED_TO_UNSPECIFIED_CAMERA_READY"; renaming constants changes
    // logged event names.
    return String.format("SWITCH_MODE_%s_%s", String.format("FROM_%s_TO_%s", fromMode.name(), toMode.name()), event);
  }
}
