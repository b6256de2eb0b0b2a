/*
 * First close step for the video manager: its future completes once the active recording's
 * completion succeeds, with kts.a used in its place when no recording exists.
 */
package unnamed;

/** Waits for the active recording, if any, to stop. */
public final class RecordingStopSupplier implements krh {
  public final VideoCameraManagerImpl manager;

  public RecordingStopSupplier(final VideoCameraManagerImpl impl) {
    this.manager = impl;
  }

  @Override
  public final ktv a() {
    final Recording activeRecording = this.manager.activeRecording;
    return AsyncCalls.whenAllSucceed(activeRecording != null ? activeRecording.getCompletion() : kts.a).call(VoidCallables.AFTER_RECORDING_STOP, kso.INSTANCE);
  }
}
