package unnamed;

import android.view.View;

/** Accepts an item only while the view is attached to a window. */
public final class ViewAttachedPredicate implements Filter2<Object> {
    public final View view;

    public ViewAttachedPredicate(View view) {
        this.view = view;
    }

    @Override
    public final boolean test(Object item) {
        return this.view.isAttachedToWindow();
    }
}
