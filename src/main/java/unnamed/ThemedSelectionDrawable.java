/*
 * Selection highlight that draws an optional path with a themed fill and stroke. The colors are
 * read from resources, and their alpha values are kept so SelectionAlphaListener can scale both
 * paints during a fade. AnimatorClearListener drops the animator afterwards, and clear() removes
 * the path and its shape.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.Size;

public final class ThemedSelectionDrawable extends Drawable {
    public ValueAnimator animator;
    /**
     * Set to 1 once theme colors are loaded; applyThemeColors returns early while it is 1.
     */
    public int colorsApplied;
    private final Context context;
    /**
     * Alpha of the resource fill color, the full value that fade multipliers scale from.
     */
    public int fillAlpha;
    public final Paint fillPaint;
    public final HighlightPathFactory metrics;
    public Path path;
    public StartWordPosition shape;
    public final Size size;
    public final Paint strokePaint;
    public int strokeAlpha;

    public ThemedSelectionDrawable(Context context2, Size size2) {
        Resources resources = context2.getResources();
        this.context = context2;
        this.size = size2;
        this.metrics = new HighlightPathFactory(resources.getDimensionPixelSize(R.dimen.web_selection_vertical_handle_width), resources.getDimensionPixelSize(R.dimen.web_selection_side_handle_width), resources.getDimensionPixelSize(R.dimen.text_selection_vertical_offset));
        Paint paint = new Paint(1);
        this.fillPaint = paint;
        paint.setStyle(Paint.Style.FILL);
        Paint paint2 = new Paint(1);
        this.strokePaint = paint2;
        paint2.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth((float) resources.getDimensionPixelSize(R.dimen.web_selection_stroke_width));
        // Runs from the constructor, so both paints have their colors before any draw.
        applyThemeColors();
    }

    @Override
    public final void draw(Canvas canvas) {
        Path local = this.path;
        if (local != null) {
            canvas.drawPath(local, this.fillPaint);
            canvas.drawPath(local, this.strokePaint);
        }
    }

    @Override
    public final int getOpacity() {
        return -3;
    }

    /**
     * Ignored; fading goes through the paints directly via SelectionAlphaListener.
     */
    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    public final void clear() {
        this.path = null;
        this.shape = null;
        // Invalidating makes the next draw see the null path and paint nothing.
        invalidateSelf();
    }

    public final void applyThemeColors() {
        if (this.colorsApplied == 1) {
            return;
        }
        this.colorsApplied = 1;
        int fillColor = atq.a(this.context, R.color.web_selection_fill_color);
        this.fillPaint.setColor(fillColor);
        this.fillAlpha = Color.alpha(fillColor);
        int strokeColor = atq.a(this.context, R.color.web_selection_stroke_color);
        this.strokePaint.setColor(strokeColor);
        this.strokeAlpha = Color.alpha(strokeColor);
    }
}
