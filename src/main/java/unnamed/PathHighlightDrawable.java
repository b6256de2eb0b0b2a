/*
 * Highlight that draws an optional path, filled with a themed color and outlined in white, at an
 * alpha held in a public field. DrawableAlphaListener changes that alpha on each frame.
 * ResetOnEndListener clears the path and the animator when the animation ends. With no path, draw
 * paints nothing.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.Size;

public final class PathHighlightDrawable extends Drawable {
    public ValueAnimator animator;
    public int alpha;
    public Path path;
    private final Paint fillPaint;
    public final Size size;
    private final Paint strokePaint;

    public PathHighlightDrawable(Context context, Size size2) {
        Resources resources = context.getResources();
        this.size = size2;
        // Flag 1 is ANTI_ALIAS_FLAG; the -1 below is opaque white.
        Paint paint = new Paint(1);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        this.fillPaint.setColor(atq.a(context, R.color.text_selection_fill_color));
        Paint paint2 = new Paint(1);
        this.strokePaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        this.strokePaint.setColor(-1);
        this.strokePaint.setStrokeWidth((float) resources.getDimensionPixelSize(R.dimen.text_selection_stroke_width));
        // Starting alpha on the 0 to 255 scale, used until an animator writes a new value.
        this.alpha = 150;
    }

    @Override
    public final void draw(Canvas canvas) {
        Path path2 = this.path;
        if (path2 != null) {
            // The alpha is set again on every draw, so a change to the field shows on the next
            // frame.
            this.fillPaint.setAlpha(this.alpha);
            this.strokePaint.setAlpha(this.alpha);
            canvas.drawPath(path2, this.fillPaint);
            canvas.drawPath(path2, this.strokePaint);
        }
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
