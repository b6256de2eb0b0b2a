/*
 * One listener class serves several buttons of the shutter panel: the constructor overload picks
 * clickKind, and onClick sends the matching Optional event stored on the peer to the root view via
 * Objects2.sendEvent. For the center, start, end and start-middle kinds an absent event is logged
 * as an invalid view model, while kind 4 ignores it without logging.
 */
package unnamed;

import android.view.View;

public final class ShutterControlsClickListener implements View.OnClickListener {
    final ShutterControlsPanelViewPeer peer;
    // Selects which button this listener handles; set by the constructor overload used.
    private int clickKind;

    /**
     * Leaves clickKind at 0, which delegates to the peer's onCenterButtonClick.
     */
    public ShutterControlsClickListener(ShutterControlsPanelViewPeer shutterControlsPanelViewPeer) {
        this.peer = shutterControlsPanelViewPeer;
    }

    /**
     * The marker arrays in these overloads are ignored; only the parameter type matters: byte[]
     * gives 1 (start), char[] 2 (end), short[] 3 (start middle) and int[] 4 (center without
     * logging).
     */
    public ShutterControlsClickListener(ShutterControlsPanelViewPeer shutterControlsPanelViewPeer, byte[] marker) {
        this.clickKind = 1;
        this.peer = shutterControlsPanelViewPeer;
    }

    public ShutterControlsClickListener(ShutterControlsPanelViewPeer shutterControlsPanelViewPeer, char[] marker) {
        this.clickKind = 2;
        this.peer = shutterControlsPanelViewPeer;
    }

    public ShutterControlsClickListener(ShutterControlsPanelViewPeer shutterControlsPanelViewPeer, int[] marker) {
        this.clickKind = 4;
        this.peer = shutterControlsPanelViewPeer;
    }

    public ShutterControlsClickListener(ShutterControlsPanelViewPeer shutterControlsPanelViewPeer, short[] marker) {
        this.clickKind = 3;
        this.peer = shutterControlsPanelViewPeer;
    }

    @Override
    public final void onClick(View view) {
        // The peer's event fields are read on each click, so an event replaced after the listener
        // was attached takes effect without registering the listener again.
        switch (clickKind) {
            case 0:
                this.peer.onCenterButtonClick();
                return;
            case 1: {
                ShutterControlsPanelViewPeer peer = this.peer;
                if (peer.startButtonClickEvent.isPresent()) {
                    Objects2.sendEvent(peer.startButtonClickEvent.get(), peer.rootView);
                    return;
                }
                // With no start event the click is dropped after a log entry that names
                // onStartButtonClick as its site.
                LogHelper.logAtSite(ShutterControlsPanelViewPeer.LOGGER.d(), "Invalid view model. startButtonClickEvent required.",
                        "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelViewPeer",
                        "onStartButtonClick", '\u0132', "ShutterControlsPanelViewPeer.java");
                return;
            }
            case 2: {
                ShutterControlsPanelViewPeer peer = this.peer;
                if (peer.endButtonClickEvent.isPresent()) {
                    Objects2.sendEvent(peer.endButtonClickEvent.get(), peer.rootView);
                    return;
                }
                LogHelper.logAtSite(ShutterControlsPanelViewPeer.LOGGER.d(), "Invalid view model. endButtonClickEvent required.",
                        "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelViewPeer",
                        "onEndButtonClick", '\u0144', "ShutterControlsPanelViewPeer.java");
                return;
            }
            case 3: {
                ShutterControlsPanelViewPeer peer = this.peer;
                if (peer.startMiddleButtonClickEvent.isPresent()) {
                    Objects2.sendEvent(peer.startMiddleButtonClickEvent.get(), peer.rootView);
                    return;
                }
                LogHelper.logAtSite(ShutterControlsPanelViewPeer.LOGGER.d(), "Invalid view model. startMiddleButtonClickEvent required.",
                        "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelViewPeer",
                        "onStartMiddleButtonClicked", '\u014d', "ShutterControlsPanelViewPeer.java");
                return;
            }
            default: {
                ShutterControlsPanelViewPeer peer = this.peer;
                // Unlike case 0, an absent center event here does nothing and logs nothing;
                // ClickEventConsumer performs the send when one is present.
                peer.centerButtonClickEvent.ifPresent(new ClickEventConsumer(peer));
                return;
            }
        }
    }
}
