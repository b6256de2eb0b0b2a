/*
 * Handles a ModeSelectionEvent by making its mode current on the peer, and announces the mode
 * title for accessibility when the mode changed. Returns FIRST when the mode was already current,
 * otherwise SECOND.
 */
package unnamed;

final class ModeSelectedCallback implements ComponentFactory3 {
    public ModeSelectedCallback(ModeListScrollerFragmentPeer peer) {
      this.peer = peer;
    }

    @Override
    public final ClickBehavior create(Event2 e) {
      ModeSelectionEvent ev = (ModeSelectionEvent) e;
      ModeListScrollerFragmentPeer peer = this.peer;
      CameraMode previousMode = peer.currentMode;
      peer.setCurrentMode((ev.getMode()));
      if (ev.getMode() != previousMode) {
        peer.fragment.view.announceForAccessibility(peer.modeNameFormatter.getModeTitle(ev.getMode()));
      }
      return (previousMode.equals((ev.getMode())))
          ? ClickBehavior.FIRST
          : ClickBehavior.SECOND;
    }

    final ModeListScrollerFragmentPeer peer;
  }
