package unnamed;

import android.app.Activity;

/**
 * Handles the secure capture activity's events for its peer, as {@link CaptureEventHandler} does
 * for the capture activity. The constructor picks the event: none a StateCheck (kind 0), byte[] the
 * top back button (kind 1), char[] an IntentProvider whose intent is started (kind 2); the array
 * argument is unused. Over the lens launcher's peer it handles the results toolbar's ToolbarEvent
 * (kind 3).
 */
public final class PeerEventListener implements ComponentFactory3 {

  final SecureCaptureActivityPeer peer;
  final LensLauncherActivityPeer launcherPeer;
  private int kind;

  public PeerEventListener(SecureCaptureActivityPeer peer) {
    this.peer = peer;
    this.launcherPeer = null;
  }

  /** The lens launcher's listener of its results toolbar's up press (kind 3): the activity finishes. */
  public PeerEventListener(LensLauncherActivityPeer launcherPeer) {
    kind = 3;
    this.peer = null;
    this.launcherPeer = launcherPeer;
  }

  public PeerEventListener(SecureCaptureActivityPeer peer, byte[] marker) {
    kind = 1;
    this.peer = peer;
    this.launcherPeer = null;
  }

  public PeerEventListener(SecureCaptureActivityPeer peer, char[] marker) {
    kind = 2;
    this.peer = peer;
    this.launcherPeer = null;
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
      case 2:
        // The review keeps this session's ids: a relaunch from it clears them otherwise.
        peer.retainedIdTracker.setRetainIds(true);
        peer.activity.startActivity(((IntentProvider) event).getIntent());
        return ClickBehavior.FIRST;
      default:
        launcherPeer.context.finish();
        return ClickBehavior.FIRST;
    }
  }
}
