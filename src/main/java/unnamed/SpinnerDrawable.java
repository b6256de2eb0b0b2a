/*
 * Loading spinner made of two half-circle arcs that turn in opposite directions, with the angle
 * taken from the time since construction. A bounds change sets the stroke width and the arc
 * rectangles. running is never set here; when other code sets it and calls run, the drawable
 * redraws about every 16 ms until the flag is cleared.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

public final class SpinnerDrawable extends Drawable implements Runnable {
    public final Paint paint;
    public final long startTime = SystemClock.elapsedRealtime();
    public boolean running;
    public final RectF innerArc = new RectF();
    public final RectF outerArc = new RectF();

    public SpinnerDrawable(Context context) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        Paint paint = new Paint(1);
        paint.setColor(NavViewUtils.colorOf(context, 2131100291));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        // One full turn per second
        float angle = (SystemClock.elapsedRealtime() - this.startTime) / 1000.0f * 360.0f;
        // Example: at 250 ms the angle is 90. The inner arc then starts at 180 and sweeps
        // clockwise, while the outer arc starts at 0 and sweeps counterclockwise, mirroring it.
        canvas.drawArc(this.innerArc, angle + 90.0f, 180.0f, false, this.paint);
        canvas.drawArc(this.outerArc, 90.0f - angle, -180.0f, false, this.paint);
    }

    @Override
    public final int getOpacity() {
        // -1 is PixelFormat.TRANSLUCENT, because the arcs leave most pixels transparent.
        return -1;
    }

    @Override
    public final void onBoundsChange(Rect rect) {
        // Works on a 12-unit grid. The stroke is one width unit, the inner arc spans units 3 to 9
        // and the outer arc units 1 to 11. For example, 120-pixel bounds give a 10-pixel stroke,
        // an inner arc from 30 to 90 and an outer arc from 10 to 110.
        float width = ((float) rect.width()) / 12.0f;
        float height = ((float) rect.height()) / 12.0f;
        this.paint.setStrokeWidth(width);
        this.innerArc.set(width * 3.0f, 3.0f * height, 9.0f * width, height * 9.0f);
        this.outerArc.set(width * 1.0f, height * 1.0f, width * 11.0f, height * 11.0f);
    }

    @Override
    public final void run() {
        // The time is read before invalidating, so the next frame is scheduled 16 ms after this
        // one began.
        long uptimeMillis = SystemClock.uptimeMillis();
        invalidateSelf();
        if (this.running) {
            scheduleSelf(this, uptimeMillis + 16);
        }
    }

    @Override
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }
}
