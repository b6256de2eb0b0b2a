/*
 * Forwards each accepted value, cast to Event2, to the peer's root view through
 * Objects2.sendEvent; ShutterControlsClickListener hands one to Optional.ifPresent for the center
 * event.
 */
package unnamed;

import java.util.function.Consumer;

public final class ClickEventConsumer implements Consumer {
    public final ShutterControlsPanelViewPeer peer;

    public ClickEventConsumer(ShutterControlsPanelViewPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void accept(Object event) {
        ShutterControlsPanelViewPeer peer = this.peer;
        Objects2.sendEvent((Event2) event, peer.rootView);
    }
}
