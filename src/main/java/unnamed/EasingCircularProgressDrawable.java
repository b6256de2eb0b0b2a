/*
 * Draws a spinning progress ring: a track circle plus an arc whose head and tail ease forward in
 * turn while the whole canvas rotates. A ValueAnimator runs from 0 to 1 every 1332 ms and repeats
 * without end, and it hands this drawable to its update and lifecycle listeners. updateRing turns
 * a progress fraction into the arc's start, end and offset in ringState, and draw renders whatever
 * ringState holds. Nothing moves until start is called, and stop only sets the stopped flag.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Optional;

/** A circular progress indicator whose arc grows and shrinks with easing while it rotates. */
public final class EasingCircularProgressDrawable extends Drawable implements Animatable {
  public static final Logger3 logger = Logger3.forName("com/google/android/apps/cameralite/common/ui/EasingCircularProgressDrawable");

  public final Animator animator;
  public final Runnable endCallback;
  public final long easingTimeMs;
  /**
   * Canvas rotation in degrees, applied around the center of the bounds in draw.
   */
  public float rotation;
  /**
   * Added to progress before scaling by 216, so each unit shifts the rotation by one cycle's worth
   * of turn.
   */
  int rotationOffset;
  public final CircularProgressArc ringState;
  public boolean stopped;

  public Optional<Float> pendingFraction = Optional.empty();

  private static final Interpolator linearInterpolator = new LinearInterpolator();
  private static final Interpolator easingInterpolator = new EasingInterpolator();

  public EasingCircularProgressDrawable(
      int ringColor, int strokeWidth, int backgroundArcColor, Runnable endCallback) {
    Checks.check(true, "easing time needs to be less than or equal to animation dutation");
    this.easingTimeMs = 150L;
    this.ringState = new CircularProgressArc(ringColor, backgroundArcColor, strokeWidth);
    this.endCallback = endCallback;
    ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    animator.addUpdateListener(new CircularProgressUpdateListener(this));
    animator.setRepeatCount(ValueAnimator.INFINITE);
    animator.setRepeatMode(ValueAnimator.RESTART);
    animator.setInterpolator(linearInterpolator);
    animator.addListener(new CircularProgressAnimatorListener(this));
    this.animator = animator;
  }

  /**
   * Values are fractions of a full turn, since draw multiplies them by 360. With e as the eased
   * progress, the first half holds the tail at animatedStart and grows the arc from 0.01 to 0.80
   * of a turn. The second half holds the head at animatedStart + 0.79 and shrinks the arc from
   * 0.80 back to 0.01. ring.progress adds up to 0.21 of a turn on top of animatedEnd.
   */
  public final void updateRing(float progress, CircularProgressArc ring, boolean skipEasing) {
    // At exactly 1 the ring keeps its current values unless skipEasing is set.
    if (progress == 1f && !skipEasing) {
      return;
    }

    float startingRotation = ring.animatedEnd;
    float start;
    float end;
    if (progress < 0.5f) {
      // The head of the arc eases forward while the tail stays put.
      start = ring.animatedStart;
      end = easingInterpolator.getInterpolation(progress / 0.5f) * 0.79f + 0.01f + start;
    } else {
      // The tail of the arc eases forward to catch up with the head.
      end = ring.animatedStart + 0.79f;
      start = end - ((1.0f - easingInterpolator.getInterpolation((-0.5f + progress) / 0.5f)) * 0.79f + 0.01f);
    }
    int rebuildTo = rotationOffset;
    ring.start = start;
    ring.end = end;
    ring.progress = startingRotation + progress * 0.20999998f;
    // Each cycle turns the canvas 216 degrees; with an offset of 2 and a progress of 0.5 the
    // rotation is 216 × 2.5 = 540.
    rotation = 216.0f * (progress + rebuildTo);
  }

  @Override
  public int getAlpha() {
    return ringState.alpha;
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    canvas.save();
    canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY());
    CircularProgressArc ring = this.ringState;
    RectF arcBounds = ring.bounds;
    // Half the stroke is taken off so the stroke stays inside the bounds; bounds of 100 by 80 with
    // a stroke of 8 give a radius of 40 − 4 = 36.
    float radius = Math.min(bounds.width(), bounds.height()) / 2.0f - ring.strokeWidth / 2.0f;
    arcBounds.set(bounds.centerX() - radius, bounds.centerY() - radius, bounds.centerX() + radius,
        bounds.centerY() + radius);
    float start = ring.start;
    float progress = ring.progress;
    // Both angles add progress, so the sweep reduces to (end − start) × 360; a start of 0.1 and an
    // end of 0.5 with progress 0 give startAngle 36 and a sweep of 144.
    float startAngle = (start + progress) * 360.0f;
    float end = ring.end;
    ring.progressPaint.setColor(ring.ringIndex);
    ring.progressPaint.setAlpha(ring.alpha);
    float inset = ring.strokeWidth / 2.0f;
    // The track circle is drawn on a rectangle shrunk by half the stroke, then the rectangle is
    // grown back so the arc uses the full radius.
    arcBounds.inset(inset, inset);
    canvas.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2.0f, ring.trackPaint);
    float outset = -inset;
    arcBounds.inset(outset, outset);
    canvas.drawArc(arcBounds, startAngle, (end + progress) * 360.0f - startAngle, false, ring.progressPaint);
    canvas.restore();
  }

  @Override
  public int getOpacity() {
    // -3 is PixelFormat.TRANSLUCENT.
    return -3;
  }

  @Override
  public boolean isRunning() {
    return animator.isRunning();
  }

  @Override
  public void setAlpha(int alpha) {
    // Alpha comes only from ringState; callers cannot override it through this drawable.
    throw new IllegalStateException("Cannot set alpha to EasingCircularProgressDrawable.");
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    throw new IllegalStateException("Cannot set color filter to EasingCircularProgressDrawable.");
  }

  @Override
  public void start() {
    // A running animation is left untouched, so repeated start calls do not restart the ring.
    if (animator.isRunning()) {
      return;
    }

    stopped = false;
    // The animator is cancelled and the ring is reset and committed before the duration is set, so
    // each start begins from a fresh ring state.
    animator.cancel();
    ringState.reset();
    ringState.commitProgress();
    animator.setDuration(1332);
    animator.start();
  }

  @Override
  public void stop() {
    // Only the flag changes here; this method does not cancel the animator.
    stopped = true;
  }

}
