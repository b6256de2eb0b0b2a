package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class CircleStrokeDrawable extends Drawable {
    @Override
    public final void draw(Canvas canvas) {
        int stroke = strokeWidth;
        int width = getBounds().width();
        int height = getBounds().height();
        float centerX = getBounds().left + width / 2F;
        float centerY = getBounds().top + height / 2F;
        // Inset the radius by the stroke width so the stroke stays inside the bounds.
        float radius = (float) (Math.min(width, height) - stroke) / 2F;
        // For 100x80 bounds at the origin with stroke 10, the centre is (50, 40) and the radius is (80 - 10) / 2
        // = 35.
        canvas.drawCircle(centerX, centerY, radius, paint);
    }
    @Override
    public final void setAlpha(int i) {
        paint.setAlpha(i);
    }
    @Override
    public final void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }
    public final int strokeWidth;
    public final Paint paint;
    public CircleStrokeDrawable(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Only the stroke is drawn, never a fill; alpha and the colour filter change only this
        // paint.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Color.WHITE);
        this.paint = paint;
    }
}
