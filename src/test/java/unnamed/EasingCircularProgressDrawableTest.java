/*
 * Drives the drawable's alpha through the update listener with chosen animator fractions. The
 * tests check the fade-in while running and the fade-out after stop, with the end callback firing
 * once alpha reaches 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.animation.LinearInterpolator;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public final class EasingCircularProgressDrawableTest {
  /**
   * Counts calls to the end callback passed to the drawable.
   */
  private int ended;
  private final EasingCircularProgressDrawable drawable =
      new EasingCircularProgressDrawable(Color.RED, 4, Color.GRAY, () -> ended++);
  private final CircularProgressUpdateListener listener =
      new CircularProgressUpdateListener(drawable);

  @Test
  public void ringFadesInOverTheEasingTimeThenStaysOpaque() {
    // A fraction of 0.05 is partway through the fade-in, giving alpha 113; by 0.5 the ring is
    // fully opaque at 255.
    update(0.05f);
    assertEquals(113, drawable.getAlpha());

    update(0.5f);
    assertEquals(255, drawable.getAlpha());
  }

  @Test
  public void stoppedRingFadesOutByElapsedTimeAndRunsTheEndCallbackAtZero() {
    update(0.5f);
    drawable.stop();

    // After stop, the fraction steps from 0.6 to 0.62, and the fade has lowered alpha to 210 with
    // the callback not yet run.
    update(0.6f);
    update(0.62f);
    assertEquals(210, drawable.getAlpha());
    assertEquals(0, ended);

    // A fraction below the previous one still carries the fade to 0 and runs the callback exactly
    // once.
    update(0.1f);
    assertEquals(0, drawable.getAlpha());
    assertEquals(1, ended);
  }

  /**
   * Builds a fresh animator set to the given fraction; the linear interpolator makes the animated
   * value equal the fraction before it goes to the listener.
   */
  private void update(float fraction) {
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.setInterpolator(new LinearInterpolator());
    animator.setCurrentFraction(fraction);
    listener.onAnimationUpdate(animator);
  }
}
