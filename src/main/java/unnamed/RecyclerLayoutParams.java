/*
 * MarginLayoutParams subclass that adds a ur reference, a Rect named decorInsets and two flags.
 * Each of the five constructors passes its argument to a super constructor, then sets a new empty
 * Rect, insetsDirty true and hasPendingUpdate false. The three getters forward to h, r and o on
 * viewHolder, so viewHolder must be set before any of them is called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class RecyclerLayoutParams extends ViewGroup.MarginLayoutParams {
    public ur viewHolder;
    public final Rect decorInsets;
    public boolean insetsDirty;
    boolean hasPendingUpdate;

    public RecyclerLayoutParams(final int n, final int n2) {
        super(n, n2);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.hasPendingUpdate = false;
    }
    
    public RecyclerLayoutParams(final Context context, final AttributeSet set) {
        super(context, set);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.hasPendingUpdate = false;
    }
    
    public RecyclerLayoutParams(final ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.hasPendingUpdate = false;
    }
    
    public RecyclerLayoutParams(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.hasPendingUpdate = false;
    }
    
    public RecyclerLayoutParams(final RecyclerLayoutParams recyclerLayoutParams) {
        // The cast selects the LayoutParams super constructor, which takes width and height from
        // the source; viewHolder, decorInsets and both flags start fresh instead of being copied.
        super((ViewGroup.LayoutParams)recyclerLayoutParams);
        this.decorInsets = new Rect();
        this.insetsDirty = true;
        this.hasPendingUpdate = false;
    }
    
    public final int getViewLayoutPosition() {
        return this.viewHolder.h();
    }
    
    public final boolean isItemRemoved() {
        return this.viewHolder.r();
    }
    
    public final boolean isItemChanged() {
        return this.viewHolder.o();
    }
}
