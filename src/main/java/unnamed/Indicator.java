/*
 * Draws a stroked circle in the Ring's current colour, centred in the drawable's bounds. The
 * constructor reads the display density once, and it converts the Ring's dp values to pixels. Each
 * setter invalidates so the next draw uses the change.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** A circular progress ring shown as the placeholder while an image loads. */
public final class Indicator extends Drawable {
  public final Ring ring = new Ring();
  private final float density;

  public Indicator(Context context) {
    density = context.getResources().getDisplayMetrics().density;
  }

  /** Sets the ring's stroke width, given in dp. */
  public void setStrokeWidth(float strokeWidth) {
    // The paint keeps the width in pixels, so draw and getIntrinsicWidth divide or use it
    // accordingly.
    ring.paint.setStrokeWidth(strokeWidth * density);
    invalidateSelf();
  }

  @Override
  public void draw(Canvas canvas) {
    Rect bounds = getBounds();
    float radius = ring.centerRadius * density;
    // A radius of zero or less means none was set, so the circle fills the smaller side less the
    // stroke. For example, 100×60 px bounds with a 4 px stroke give (60 - 4) / 2 = 28 px.
    if (radius <= 0) {
      radius = (Math.min(bounds.width(), bounds.height()) - ring.paint.getStrokeWidth()) / 2.0f;
    }
    ring.paint.setColor(ring.colors[ring.colorIndex]);
    canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, ring.paint);
  }

  @Override
  public int getIntrinsicWidth() {
    // The stroke is turned back to dp and added to the diameter, and the sum is scaled to pixels.
    // For example, radius 10 dp and stroke 2 dp at density 2 give (20 + 2) × 2 = 44 px.
    return (int) ((ring.centerRadius * 2 + ring.paint.getStrokeWidth() / density) * density);
  }

  @Override
  public int getIntrinsicHeight() {
    return getIntrinsicWidth();
  }

  @Override
  public void setAlpha(int alpha) {
    ring.paint.setAlpha(alpha);
    invalidateSelf();
  }

  @Override
  public void setColorFilter(ColorFilter colorFilter) {
    ring.paint.setColorFilter(colorFilter);
    invalidateSelf();
  }

  @Override
  public int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  /** The ring's colours, the one in use, and its radius in dp. */
  public static final class Ring {
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    int[] colors = {0xFF000000};
    int colorIndex;
    public float centerRadius;

    Ring() {
      paint.setStyle(Paint.Style.STROKE);
    }

    public void setColors(int[] colors) {
      this.colors = colors;
      setColorIndex(0);
    }

    public void setColorIndex(int index) {
      colorIndex = index;
    }
  }
}
