/*
 * Holds the animation view, a scheduler wrapper and the current countdown timer for the night-mode
 * capture animation; NightModeCaptureAnimatorListener sets the view's progress and clears the
 * timer.
 */
package unnamed;

import android.os.CountDownTimer;

import com.google.android.testing.elizabot.contrib.ui.lottie.TestableLottieAnimationView;

public final class NightModeCaptureAnimator {
  public static final Logger2 logger = Logger2.create("com/google/android/apps/cameralite/nightmode/ui/NightModeCaptureAnimator");
  public CountDownTimer countDownTimer;
  public final TraceWrapper scheduler;
  public final TestableLottieAnimationView animationView;

  public NightModeCaptureAnimator(
      TraceWrapper scheduler,
      TestableLottieAnimationView animationView) {
    this.scheduler = scheduler;
    this.animationView = animationView;
  }
}
