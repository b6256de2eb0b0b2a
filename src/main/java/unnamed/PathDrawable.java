/*
 * Drawable that draws one fixed path with a caller-supplied paint; the paint's style decides
 * whether the path is filled or stroked.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public final class PathDrawable extends Drawable {
    private final Path path;
    private final Paint paint;

    public PathDrawable(Path path, Paint paint) {
        this.path = path;
        this.paint = paint;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.drawPath(this.path, this.paint);
    }

    @Override
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT, because only the path is painted and the rest of the
        // bounds stays untouched.
        return -3;
    }

    @Override
    public final void setAlpha(int i) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        // This changes the Paint object passed to the constructor, not a copy. setAlpha, by
        // contrast, is ignored.
        this.paint.setColorFilter(colorFilter);
    }
}
