/*
 * Navigation click handler for the results toolbar: ResultsPeer.isLensFragmentVisible gets the
 * first chance, and only when it returns false is a ToolbarEvent sent from the toolbar through
 * Objects2.sendEvent.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;
import android.view.View;

public final class ToolbarClickListener implements View.OnClickListener {
    public final ResultsPeer peer;
    public final Toolbar toolbar;

    public ToolbarClickListener(ResultsPeer peer, Toolbar toolbar) {
        this.peer = peer;
        this.toolbar = toolbar;
    }

    @Override
    public final void onClick(View view) {
        ResultsPeer peer = this.peer;
        Toolbar toolbar = this.toolbar;
        if (!peer.isLensFragmentVisible()) {
            Objects2.sendEvent(new ToolbarEvent(), toolbar);
        }
    }
}
