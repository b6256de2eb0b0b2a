/*
 * Checks that SelectionAlphaListener sets the alpha of a ThemedSelectionDrawable's fill and stroke
 * paints on each animation frame. It does so by scaling each paint's own theme alpha by the
 * frame's animated value. fadeTo feeds the listener a single frame whose value is exactly the
 * given multiplier.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.animation.ValueAnimator;
import android.util.Size;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public final class SelectionAlphaListenerTest {

  private static void fadeTo(SelectionAlphaListener listener, float multiplier) {
    // An animator that runs from the multiplier to itself gives that multiplier as its value at
    // any fraction and under any interpolator.
    ValueAnimator animator = ValueAnimator.ofFloat(multiplier, multiplier);
    // Setting the fraction moves the animator to that point without starting it, so the listener
    // can read the value at once.
    animator.setCurrentFraction(0f);
    listener.onAnimationUpdate(animator);
  }

  @Test
  public void fadesTheThemeColoursOfTheSelectionFromTheirOwnAlphas() {
    ThemedSelectionDrawable drawable =
        new ThemedSelectionDrawable(RuntimeEnvironment.getApplication(), new Size(100, 100));
    // The theme's fill is #664285F4 and its stroke #FF1A73E8.
    assertEquals(0x664285F4, drawable.fillPaint.getColor());
    assertEquals(0xFF1A73E8, drawable.strokePaint.getColor());
    SelectionAlphaListener listener = new SelectionAlphaListener(drawable);

    fadeTo(listener, 0.5f);
    // 0x66 is 102, and 102 × 0.5 gives 51. 0xFF is 255, and 255 × 0.5 is 127.5, which the fraction
    // is dropped from to give 127.
    assertEquals(51, drawable.fillPaint.getAlpha());
    assertEquals(127, drawable.strokePaint.getAlpha());

    // Each frame scales the theme alpha, not the last frame's.
    fadeTo(listener, 1f);
    assertEquals(0x66, drawable.fillPaint.getAlpha());
    assertEquals(0xFF, drawable.strokePaint.getAlpha());
  }
}
