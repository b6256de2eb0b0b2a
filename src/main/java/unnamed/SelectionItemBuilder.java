/*
 * Collects the properties one setter at a time, for building a SelectionItem later.
 */
package unnamed;

import android.graphics.Rect;

/** Collects a SelectionItem's properties; a property not yet set is null. */
public final class SelectionItemBuilder {
    public String id;
    public String text;
    public String textSeparator;
    public Rect boundingBox;
    /**
     * The angle and the order are boxed, so an unset one is null and can be told apart from 0.
     */
    public Float angle;
    public Integer selectionOrder;

    public final void setId(String id) {
        this.id = id;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setAngle(float angle) {
        this.angle = angle;
    }

    public final void setSelectionOrder(int selectionOrder) {
        this.selectionOrder = selectionOrder;
    }
}
