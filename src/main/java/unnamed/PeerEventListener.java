package unnamed;

import android.app.Activity;

/**
 * Handles the secure capture activity's events for its peer, as {@link CaptureEventHandler} does
 * for the capture activity. The constructor picks the event: none a StateCheck (kind 0), byte[] the
 * top back button (kind 1), char[] an IntentProvider whose intent is started (kind 2); the array
 * argument is unused.
 */
public final class PeerEventListener implements ComponentFactory3 {

  final SecureCaptureActivityPeer peer;
  private int kind;

  public PeerEventListener(SecureCaptureActivityPeer peer) {
    this.peer = peer;
  }

  public PeerEventListener(SecureCaptureActivityPeer peer, byte[] marker) {
    kind = 1;
    this.peer = peer;
  }

  public PeerEventListener(SecureCaptureActivityPeer peer, char[] marker) {
    kind = 2;
    this.peer = peer;
  }

  @Override
  public final ClickBehavior create(Event2 event) {
    switch (kind) {
      case 0:
        peer.controller.onToggleNavTranslucent((StateCheck) event);
        return ClickBehavior.FIRST;
      case 1:
        // The result is set before finish so the caller receives RESULT_CANCELED.
        peer.activity.setResult(Activity.RESULT_CANCELED);
        peer.activity.finish();
        return ClickBehavior.FIRST;
      default:
        peer.activity.startActivity(((IntentProvider) event).getIntent());
        return ClickBehavior.FIRST;
    }
  }
}
