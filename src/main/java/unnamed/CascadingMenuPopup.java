package unnamed;

import android.content.Context;
import android.view.View;

/** The menu popup of wide screens: a submenu opens beside its parent, which stays open. */
final class CascadingMenuPopup extends StandardMenuPopup {
    CascadingMenuPopup(Context context, View anchorView, int popupStyleAttr, boolean overflowOnly) {
        super(context, null, anchorView, popupStyleAttr, overflowOnly);
        cascading = true;
    }
}
