/*
 * Draws the text of each line in every text run, rotated to the line's transformed box. For each
 * line it picks a color, size, anchor offset and alignment, taken from the line's layout and the
 * run, with default instances standing in for missing messages. All drawing uses the run's shared
 * text paint, so every setting is written again before each draw.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.List;

public final class TextRunDrawable extends Drawable {
    private final kez<TextRun> runs;

    public TextRunDrawable(kez<TextRun> runs2) {
        this.runs = runs2;
    }

    @Override
    public final void draw(Canvas canvas) {
        List<TextRun> runs2 = this.runs;
        int runCount = ((kig) runs2).c;
        for (int runIdx = 0; runIdx < runCount; runIdx++) {
            TextRun run = runs2.get(runIdx);
            for (RenderableLine block : run.textLayout.lines) {
                // Empty lines are skipped entirely, with no save or restore.
                if (!block.text.isEmpty()) {
                    canvas.save();
                    TextLayout metadata = block.layout;
                    if (metadata == null) {
                        metadata = TextLayout.DEFAULT_INSTANCE;
                    }
                    LineStyle color = metadata.style;
                    if (color == null) {
                        color = LineStyle.DEFAULT_INSTANCE;
                    }
                    // Bit 1 marks an explicit text color; otherwise -16777216, opaque black, is
                    // used.
                    if ((color.bitField0 & 1) != 0) {
                        run.textPaint.setColor(color.textColor);
                    } else {
                        run.textPaint.setColor(-16777216);
                    }
                    TextRun.applyPaintDefaults(run.textPaint);
                    run.textPaint.setTextSize(metadata.textSize);
                    RotatedBox extension = metadata.box;
                    if (extension == null) {
                        extension = RotatedBox.DEFAULT_INSTANCE;
                    }
                    RotatedBox rotatedRect = RotatedBoxes.applyTransform(extension, run.transform);
                    // Radians are converted to degrees and the rotation pivots on the box center;
                    // the restore below undoes it before the next line.
                    canvas.rotate((float) Math.toDegrees((double) rotatedRect.rotation), rotatedRect.centerX, rotatedRect.centerY);
                    RectF rectF = RotatedBoxes.toRectF(rotatedRect);
                    TextAnchor offset = metadata.anchor;
                    if (offset == null) {
                        offset = TextAnchor.DEFAULT_INSTANCE;
                    }
                    // The anchor offset is added to the box's top-left in the rotated frame.
                    // Canvas.drawText treats the y value as the text baseline, not the top edge.
                    float left = rectF.left + offset.x;
                    float top = rectF.top + offset.y;
                    Paint.Align align;
                    // Alignment codes map after subtracting 2: 3 gives RIGHT, 4 gives CENTER, and
                    // any other value gives LEFT. With RIGHT, the text ends at left instead of
                    // starting there.
                    switch (run.alignment - 2) {
                        case 1:
                            align = Paint.Align.RIGHT;
                            break;
                        case 2:
                            align = Paint.Align.CENTER;
                            break;
                        default:
                            align = Paint.Align.LEFT;
                            break;
                    }
                    run.textPaint.setTextAlign(align);
                    String text = block.text;
                    canvas.drawText(text, left, top, run.textPaint);
                    canvas.restore();
                }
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
