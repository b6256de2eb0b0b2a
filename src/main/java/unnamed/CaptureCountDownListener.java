package unnamed;

/**
 * Moves the night mode capture animation with the exposure's countdown: from its first frame when
 * the exposure starts to its last when it ends.
 */
final class CaptureCountDownListener implements CountdownListener {
  private final NightModeCaptureAnimator animator;
  private final long exposureMillis;

  CaptureCountDownListener(NightModeCaptureAnimator animator, long exposureMillis) {
    this.animator = animator;
    this.exposureMillis = exposureMillis;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    animator.animationView.setProgress((exposureMillis - millisUntilFinished) / (float) exposureMillis);
  }

  /** The countdown is over, so a new one may start without a warning. */
  @Override
  public void onFinish() {
    animator.animationView.setProgress(1.0F);
    animator.countDownTimer = null;
  }
}
