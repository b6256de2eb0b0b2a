/*
 * Touch forwarder for a dropdown: it hands drags to the popup list and opens the popup when
 * forwarding begins.
 */
package unnamed;

import android.view.View;

final class SearchResultViewHolder extends TouchForwarder {
    final DropdownHost host;
    final PopupList popup;

    public SearchResultViewHolder(DropdownHost host, View view, PopupList popup) {
        super(view);
        this.host = host;
        this.popup = popup;
    }

    @Override
    public final ListHost getPopupList() {
        return this.popup;
    }

    @Override
    public final boolean startForwarding() {
        // Shows the popup only if the dropdown is not already showing, and returns true either
        // way, so forwarding always starts.
        InternalSnapManager3 controller = this.host.dropdown;
        if (!controller.isShowing()) {
            this.host.showPopup();
        }

        return true;
    }
}
