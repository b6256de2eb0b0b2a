/*
 * Logs a click against the view given at construction, then sends a SearchTappedEvent carrying the
 * styler's selected flag from the tapped view.
 */
package unnamed;

import android.view.View;

final class ModeButtonClickListener implements View.OnClickListener {
    final ModeButtonStyler peer;

    public ModeButtonClickListener(ModeButtonStyler peer, View view) {
        this.peer = peer;
        this.view = view;
    }

    private final View view;

    @Override
    public final void onClick(View view) {
        (this.peer.eventLogger).log((ClickEventFactory.create()), this.view);
        boolean selected = this.peer.selected;
        Objects2.sendEvent(new SearchTappedEvent(selected), view);
    }
}
