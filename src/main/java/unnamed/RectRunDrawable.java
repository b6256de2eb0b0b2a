/*
 * Paints a filled rectangle behind each line of every text run, rotated to match the line's box
 * after the run's transform is applied. Missing layout, style or box messages fall back to their
 * default instances, so every line is still drawn, using default values.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class RectRunDrawable extends Drawable {
    private final kez<TextRun> runs;

    public RectRunDrawable(kez<TextRun> runs) {
        this.runs = runs;
    }

    @Override
    public final void draw(Canvas canvas) {
        List<TextRun> list = this.runs;
        int size = ((kig) list).c;
        for (int i = 0; i < size; i++) {
            TextRun run = list.get(i);
            for (RenderableLine textBlock : run.textLayout.lines) {
                // Saved per line because the rotation below pivots on this line's center; the
                // restore at the end keeps it from adding onto the next line.
                canvas.save();
                TextLayout displayMetadata = textBlock.layout;
                if (displayMetadata == null) {
                    displayMetadata = TextLayout.DEFAULT_INSTANCE;
                }
                LineStyle fillColor = displayMetadata.style;
                if (fillColor == null) {
                    fillColor = LineStyle.DEFAULT_INSTANCE;
                }
                // Bit 2 marks an explicit background color; without it the fill is white (-1).
                if ((fillColor.bitField0 & 2) != 0) {
                    run.backgroundPaint.setColor(fillColor.backgroundColor);
                } else {
                    run.backgroundPaint.setColor(-1);
                }
                TextRun.applyPaintDefaults(run.backgroundPaint);
                TextLayout displayBounds = textBlock.layout;
                if (displayBounds == null) {
                    displayBounds = TextLayout.DEFAULT_INSTANCE;
                }
                RotatedBox rectWithAspectRatio = RotatedBoxes.applyTransform(displayBounds.box == null ? RotatedBox.DEFAULT_INSTANCE : displayBounds.box, run.transform);
                // The rotation is stored in radians and converted for Canvas.rotate. Pivoting on
                // the box center makes the axis-aligned rectangle drawn next appear rotated in
                // place.
                canvas.rotate((float) Math.toDegrees((double) rectWithAspectRatio.rotation), rectWithAspectRatio.centerX, rectWithAspectRatio.centerY);
                RectF imageRect = RotatedBoxes.toRectF(rectWithAspectRatio);
                float inset = Math.min(imageRect.height(), imageRect.width()) * 0.0f * 0.5f;
                imageRect.left -= inset;
                imageRect.top -= inset;
                imageRect.right += inset;
                imageRect.bottom += inset;
                canvas.drawRect(imageRect, run.backgroundPaint);
                canvas.restore();
            }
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
