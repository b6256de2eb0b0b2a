/*
 * Animates all four paddings of one view. On each frame the Animation framework passes the
 * interpolated time, and applyTransformation sets the four sides in one call. Each side moves
 * linearly from its start value toward its optional end value.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.util.Optional;

/** Moves a view's padding from its start values to the given end values; a side without an end value keeps its start. */
final class PaddingAnimation extends Animation {
  private final View view;
  private final int left;
  private final Optional<Integer> toLeft;
  private final int top;
  private final Optional<Integer> toTop;
  private final int right;
  private final Optional<Integer> toRight;
  private final int bottom;
  private final Optional<Integer> toBottom;

  PaddingAnimation(View view, int left, Optional<Integer> toLeft, int top, Optional<Integer> toTop,
      int right, Optional<Integer> toRight, int bottom, Optional<Integer> toBottom) {
    this.view = view;
    this.left = left;
    this.toLeft = toLeft;
    this.top = top;
    this.toTop = toTop;
    this.right = right;
    this.toRight = toRight;
    this.bottom = bottom;
    this.toBottom = toBottom;
  }

  /**
   * Steps linearly from from toward to, and the int cast truncates toward zero. From 10 to 30 at
   * time 0.5 gives 20, and from 10 to 13 at time 0.5 gives 11.5, which is set as 11.
   */
  private static int step(int from, Optional<Integer> to, float time) {
    return to.isPresent() ? (int) (from + (to.get() - from) * time) : from;
  }

  @Override
  protected void applyTransformation(float interpolatedTime, Transformation transformation) {
    // All four sides are recomputed and set together on every frame, so a side with no end value
    // is reset to its start each time.
    view.setPadding(step(left, toLeft, interpolatedTime), step(top, toTop, interpolatedTime),
        step(right, toRight, interpolatedTime), step(bottom, toBottom, interpolatedTime));
  }
}
