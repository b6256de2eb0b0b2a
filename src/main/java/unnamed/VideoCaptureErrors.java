/*
 * Static logging helpers for events a capture state does not expect: an unexpected camcorder
 * status update in the video machine, and three night-mode shot callbacks arriving in the wrong
 * state. Each passes a format string, one argument and fixed source-location strings to
 * LogHelper.w, using the video TAG or the night-mode logger.
 */
package unnamed;

public final class VideoCaptureErrors {

  public static void reportUnexpectedUpdate(CamcorderStatus status) {
    // The status goes through an lcf object rather than directly as the format argument.
    lcf lazyStatus = new lcf(status);
    LogHelper.w(
        VideoCaptureStateMachine.TAG.d(),
        "Unexpected update %s",
        lazyStatus,
        "com/google/android/apps/cameralite/capture/controller/VideoCaptureStateMachine$VideoCaptureState",
        "onCamcorderStatusUpdate",
        '\u00f1',
        "VideoCaptureStateMachine.java");
  }

  public static void reportNightModeShotFinished(NightModeState state) {
    // The simple class name of the state fills the %s, so the log names which night-mode state got
    // the call.
    LogHelper.w(
        NightModeCaptureStateMachine.logger.c(),
        "Unexpected onNightModeShotFinish in %s state",
        state.getClass().getSimpleName(),
        "com/google/android/apps/cameralite/capture/controller/NightModeCaptureStateMachine$NightModeCaptureState",
        "onNightModeShotFinished",
        '\u010a',
        "NightModeCaptureStateMachine.java");
  }

  public static void reportNightModeShotStartedToCapture(NightModeState state) {
    LogHelper.w(
        NightModeCaptureStateMachine.logger.c(),
        "Unexpected onNightModeShotStartToCapture in %s state",
        state.getClass().getSimpleName(),
        "com/google/android/apps/cameralite/capture/controller/NightModeCaptureStateMachine$NightModeCaptureState",
        "onNightModeShotStartedToCapture",
        '\u0101',
        "NightModeCaptureStateMachine.java");
  }

  public static void reportNightModeShotStarted(NightModeState state) {
    LogHelper.w(
        NightModeCaptureStateMachine.logger.c(),
        "Unexpected onNightModeShotStart in %s state",
        state.getClass().getSimpleName(),
        "com/google/android/apps/cameralite/capture/controller/NightModeCaptureStateMachine$NightModeCaptureState",
        "onNightModeShotStarted",
        '\u00fc',
        "NightModeCaptureStateMachine.java");
  }

  public static int[] values() {
    // A new array is built on each call, so a caller changing it cannot affect later callers.
    return new int[] {1, 2, 3};
  }
}
