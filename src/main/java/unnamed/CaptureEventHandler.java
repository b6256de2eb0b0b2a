package unnamed;

import android.app.Activity;

/**
 * Capture Activity Event Handler.
 *
 * <p>Handles events for the capture activity and dispatches the work to the peer class. The constructor used
 * selects which event is handled.
 */
public final class CaptureEventHandler implements ComponentFactory3 {

  final CaptureActivityPeer peer;
  /**
   * The first constructor leaves kind at 0 (toggle event). The byte[] overload only selects kind 1
   * (back button), and its argument is unused.
   */
  private int kind;

  public CaptureEventHandler(CaptureActivityPeer peer) {
    this.peer = peer;
  }

  public CaptureEventHandler(CaptureActivityPeer peer, byte[] marker) {
    kind = 1;
    this.peer = peer;
  }

  @Override
  public final ClickBehavior create(Event2 event) {
    switch (kind) {
      case 0: {
        StateCheck toggleEvent = (StateCheck) event;
        this.peer.controller.onToggleNavTranslucent(toggleEvent);
        return ClickBehavior.FIRST;
      }
      default: {
        CaptureActivityPeer c = this.peer;
        LogHelper.logInfo(
            CaptureActivityPeer.logger.atInfo(),
            "Top back button clicked.",
            "com/google/android/apps/cameralite/capture/CaptureActivityPeer",
            "onBackButtonClicked",
            '\u00ac',
            "CaptureActivityPeer.java");
        // The result is set before finish so the caller receives RESULT_CANCELED.
        c.activity2.setResult(Activity.RESULT_CANCELED);
        c.activity2.finish();
        return ClickBehavior.FIRST;
      }
    }
  }
}
