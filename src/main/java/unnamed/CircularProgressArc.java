/*
 * Holds the bounds, two paints and changing values of one progress ring. start, end and progress
 * are written while the ring animates. On each animation repeat, commitProgress copies start and
 * progress into the animated pair, which sets where the next ring begins.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.RectF;

/** State and paints of one progress ring of {@link EasingCircularProgressDrawable}. */
final class CircularProgressArc {
  final RectF bounds = new RectF();
  final Paint progressPaint = new Paint();
  final Paint trackPaint = new Paint();
  final int ringIndex;
  final float strokeWidth;

  float animatedStart;
  float animatedEnd;

  float start = 0;
  float end = 0;
  float progress = 0;
  int alpha;

  public CircularProgressArc(int ringIndex, int trackColor, float strokeWidth) {
    this.ringIndex = ringIndex;
    this.strokeWidth = strokeWidth;
    trackPaint.setColor(trackColor);
    // Only the progress paint gets round-capped, anti-aliased stroke settings; the track paint
    // gets only its color.
    progressPaint.setStrokeCap(Paint.Cap.ROUND);
    progressPaint.setAntiAlias(true);
    progressPaint.setStyle(Paint.Style.STROKE);
    progressPaint.setStrokeWidth(strokeWidth);
  }

  /**
   * alpha is not cleared here.
   */
  void reset() {
    animatedStart = 0;
    animatedEnd = 0;
    start = 0;
    end = 0;
    progress = 0;
  }

  void commitProgress() {
    animatedStart = start;
    animatedEnd = progress;
  }
}
