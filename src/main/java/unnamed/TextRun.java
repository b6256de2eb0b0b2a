package unnamed;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.Size;

/**
 * A translated paragraph as the translation layers (RectRunDrawable, TextRunDrawable) draw it: its laid-out
 * lines, the paints of its text and background, and the matrix that places the lines on the image. The lines
 * are laid out at the size of the image on screen (the size that the run is given), so the matrix is the
 * identity.
 */
public final class TextRun {
    public final RenderableParagraph textLayout;
    public final int alignment;
    public final Matrix transform = new Matrix();
    public final Paint textPaint = new Paint();
    public final Paint backgroundPaint = new Paint();

    public TextRun(RenderableParagraph paragraph, Size imageSize) {
        this.textLayout = paragraph;
        this.alignment = paragraph.alignment;
    }

    /** Smooth edges and filled shapes, whatever the paint was last used for. */
    public static void applyPaintDefaults(Paint paint) {
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
    }
}
