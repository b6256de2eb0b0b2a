package unnamed;

/** Listens to camera countdown timer and updates the view. */
final class CaptureCountdownCallback implements CountdownListener {

  final CaptureCountdownHelper owner;
  
  final int totalSeconds;
  
  final Runnable onFinished;

  /**
   * Callback for countdown timer.
   *
   * @param totalSeconds Total duration of the timer, in seconds.
   * @param onFinished Runnable to attach to the on-finished event.
   */
  public CaptureCountdownCallback(CaptureCountdownHelper owner, int totalSeconds, Runnable onFinished) {
    this.owner = owner;
    this.totalSeconds = totalSeconds;
    this.onFinished = onFinished;
  }

  @Override
  public final void onFinish() {
    // Once the fragment view is gone, onFinished is skipped and timer keeps its reference.
    if (owner.hostFragment.getView() == null) {
      LogHelper.logInfo(
          CaptureCountdownHelper.logger.atWarning(),
          "Null view onFinish",
          "com/google/android/apps/cameralite/capture/CaptureCountdownHelper$1",
          "onFinish",
          'a',
          "CaptureCountdownHelper.java");
      return;
    }
    onFinished.run();
    owner.hide();
    owner.timer = null;
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    if (owner.hostFragment.getView() == null) {
      LogHelper.logInfo(
          CaptureCountdownHelper.logger.atWarning(),
          "Null view onTick",
          "com/google/android/apps/cameralite/capture/CaptureCountdownHelper$1",
          "onTick",
          'G',
          "CaptureCountdownHelper.java");
      return;
    }

    // Rounding to the nearest second: 2400 ms shows 2, and 400 ms gives 0, which is skipped.
    int remainingSeconds = Math.round(millisUntilFinished / 1000F);
    if (remainingSeconds == 0) {
      // Don't show "0" during the short period before the timer ends.
      return;
    }

    owner.hostFragment.getView().announceForAccessibility(String.valueOf(remainingSeconds));
    owner.getCountdownText().setText(String.valueOf(remainingSeconds));
    int labelId;
    // The first tick plays the hint. For totalSeconds 3, the ticks give hint, then n seconds, then
    // one second. If totalSeconds is 1, the hint wins over the one-second sound.
    if (remainingSeconds == totalSeconds) {
      labelId = R.raw.cq_timer_select_toast_hint;
    } else if (remainingSeconds == 1) {
      labelId = R.raw.cq_timer_spoken_one_second;
    } else {
      labelId = R.raw.cq_timer_spoken_n_seconds;
    }
    ((MediaPlayerSoundPlayer) owner.resourceHelper).playIfRingerOn(labelId);
  }

}
