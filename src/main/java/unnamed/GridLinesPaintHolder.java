/*
 * Keeps the grid-lines view together with the Paint used to stroke its lines.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import com.google.android.apps.cameralite.capture.overlays.GridLinesOverlayView;

public final class GridLinesPaintHolder {
    public final GridLinesOverlayView gridView;
    public final Paint linePaint;

    public GridLinesPaintHolder(GridLinesOverlayView gridView) {
        this.gridView = gridView;
        // Flag 1 is Paint.ANTI_ALIAS_FLAG. Stroke width 0 draws hairlines one pixel wide at any
        // scale, here in opaque white.
        Paint paint = new Paint(1);
        this.linePaint = paint;
        paint.setStrokeWidth(0.0f);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.argb(255, 255, 255, 255));
    }
}
