/*
 * Layout parameters extending sy with per-view flags and counts. All of them except measured are
 * shown in the view debugger through @ViewDebug.ExportedProperty.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewDebug;
import android.view.ViewGroup;

public final class ViewLayoutParams extends sy {
    @ViewDebug.ExportedProperty
    public boolean firstInRow;

    @ViewDebug.ExportedProperty
    public boolean fullSpan;

    @ViewDebug.ExportedProperty
    public boolean hidden;

    @ViewDebug.ExportedProperty
    public int spanCount;

    @ViewDebug.ExportedProperty
    public int viewType;

    public boolean measured;

    public ViewLayoutParams() {
        // Passes WRAP_CONTENT to the single-argument super constructor, and hidden starts false.
        super(WRAP_CONTENT);
        hidden = false;
    }

    public ViewLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Built from a plain ViewGroup.LayoutParams, all the fields this class adds start at false or
     * 0.
     */
    public ViewLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
    }

    public ViewLayoutParams(ViewLayoutParams source) {
        super(source);
        // Only hidden is copied from the source. firstInRow, fullSpan, spanCount, viewType and
        // measured start at false or 0.
        hidden = source.hidden;
    }
}
