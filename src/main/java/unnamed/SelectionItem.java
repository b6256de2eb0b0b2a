package unnamed;

import android.graphics.Rect;

/**
 * One selectable word on the image: its text, the separator written after it when words are
 * joined, its box in view coordinates turned by angle degrees about the box's centre, and its
 * place in reading order (also its key among the selection items).
 */
public final class SelectionItem {
    public final String id;
    public final String text;
    public final String textSeparator;
    public final Rect boundingBox;
    public final float angle;
    public final int selectionOrder;

    public SelectionItem(String id, String text, String textSeparator, Rect boundingBox, float angle,
            int selectionOrder) {
        this.id = id;
        this.text = text;
        this.textSeparator = textSeparator;
        this.boundingBox = boundingBox;
        this.angle = angle;
        this.selectionOrder = selectionOrder;
    }
}
