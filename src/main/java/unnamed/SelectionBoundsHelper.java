package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

/** Hit-tests selection items by their turned boxes, and gives the bounds that such a box covers. */
public final class SelectionBoundsHelper {
    public final SelectionItem item;

    public SelectionBoundsHelper(SelectionItem item) {
        this.item = item;
    }

    /**
     * The item whose turned box holds (x, y), or null. Where boxes overlap, the first in reading
     * order wins: by key for left-to-right text, from the last key for right-to-left text.
     */
    public static SelectionBoundsHelper findAt(SparseArray<SelectionItem> items, int x, int y,
            WritingDirection direction) {
        int size = items.size();
        boolean reversed = direction == WritingDirection.WRITING_DIRECTION_RIGHT_TO_LEFT;
        for (int i = 0; i < size; i++) {
            SelectionItem item = items.valueAt(reversed ? size - 1 - i : i);
            Rect box = item.boundingBox;
            // The point is turned back by the box's angle, so it can be tested against the box.
            Matrix matrix = new Matrix();
            matrix.setRotate(-item.angle, box.exactCenterX(), box.exactCenterY());
            float[] point = {x, y};
            matrix.mapPoints(point);
            if (point[0] >= box.left && point[0] <= box.right && point[1] >= box.top
                    && point[1] <= box.bottom) {
                return new SelectionBoundsHelper(item);
            }
        }
        return null;
    }

    /** Sets bounds to the smallest rectangle that holds the item's turned box. */
    public static void fillBounds(SelectionItem item, Rect bounds) {
        Rect box = item.boundingBox;
        RectF turned = new RectF(box);
        Matrix matrix = new Matrix();
        matrix.setRotate(item.angle, box.exactCenterX(), box.exactCenterY());
        matrix.mapRect(turned);
        turned.roundOut(bounds);
    }
}
