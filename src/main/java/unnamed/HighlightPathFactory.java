/*
 * Builds the outline drawn around a word: a clockwise rectangle of the word's box padded by fixed
 * margins, then rotated by the given degrees about the box's centre, so the highlight follows text
 * that lies at an angle.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

/** Outlines a word: its rectangle grown by the margins, turned by the word's rotation about its centre. */
public final class HighlightPathFactory {
    private final int horizontalMargin;
    private final int topMargin;
    private final int bottomMargin;

    public HighlightPathFactory(int horizontalMargin, int topMargin, int bottomMargin) {
        this.horizontalMargin = horizontalMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
    }

    public Path createPath(RectF rect, float degrees) {
        Path path = new Path();
        path.addRect(
            rect.left - horizontalMargin, rect.top - topMargin,
            rect.right + horizontalMargin, rect.bottom + bottomMargin, Path.Direction.CW);
        Matrix rotation = new Matrix();
        // The pivot is the centre of the unpadded box, so unequal margins shift the outline off
        // that centre; with top 4 and bottom 0, only the edge above grows.
        rotation.setRotate(degrees, rect.centerX(), rect.centerY());
        path.transform(rotation);
        return path;
    }
}
