/*
 * Maps countdown ticks onto the animator view's progress in six coarse steps, then sets it to 1.0
 * when the countdown finishes.
 */
package unnamed;

final class NightModeCaptureAnimatorListener implements CountdownListener {

  private float lastProgress;
  final NightModeCaptureAnimator animator;
  final long durationNanos;

  public NightModeCaptureAnimatorListener(NightModeCaptureAnimator nightModeCaptureAnimator,
      long durationNanos) {
    animator = nightModeCaptureAnimator;
    this.durationNanos = durationNanos;
  }

  @Override
  public final void onFinish() {
    animator.animationView.setProgress(1.0f);
    // Drops the animator's timer reference once the countdown completes.
    animator.countDownTimer = null;
  }

  @Override
  public final void onTick(long millisUntilFinished) {
    // Progress is the elapsed fraction. For example, a duration of 3000 with 1500 remaining gives
    // 0.5, which falls in step 3 of 6.
    float progress = (float) (durationNanos - millisUntilFinished) / (float) durationNanos;
    // Only advances the animation when the progress crosses one of six steps.
    int currentFrame = (int) (progress * 6.0f);
    if (currentFrame > (int) (lastProgress * 6.0f)) {
      animator.animationView.setProgress(progress);
    }
    // lastProgress is updated on every tick, so a step boundary is compared against the previous
    // tick, not the last frame drawn.
    lastProgress = progress;
  }
}
