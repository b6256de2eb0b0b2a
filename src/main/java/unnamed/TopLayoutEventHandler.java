package unnamed;

import android.os.SystemClock;

import java.util.Optional;

/**
 * The top layout's handler of its quick settings' events; the constructor that is used picks the
 * event (the array argument only picks it): a tapped setting opens its options, a chosen option is
 * stored in the user settings and shown.
 */
final class TopLayoutEventHandler implements ComponentFactory3 {
  private final TopLayoutFragmentPeer peer;
  private final int kind;

  /** Handles CameraTypeChangedEvent: the HDR mode chosen. */
  TopLayoutEventHandler(TopLayoutFragmentPeer peer) {
    this.peer = peer;
    this.kind = 1;
  }

  /** Handles FlashModeChangedEvent: a quick setting tapped. */
  TopLayoutEventHandler(TopLayoutFragmentPeer peer, byte[] marker) {
    this.peer = peer;
    this.kind = 0;
  }

  /** Handles ExposureModeChangedEvent: the night mode chosen. */
  TopLayoutEventHandler(TopLayoutFragmentPeer peer, char[] marker) {
    this.peer = peer;
    this.kind = 2;
  }

  /** Handles AspectRatioChangedEvent: the flash mode chosen. */
  TopLayoutEventHandler(TopLayoutFragmentPeer peer, short[] marker) {
    this.peer = peer;
    this.kind = 3;
  }

  /** Handles ZoomChangedEvent: the retouch mode chosen. */
  TopLayoutEventHandler(TopLayoutFragmentPeer peer, int[] marker) {
    this.peer = peer;
    this.kind = 4;
  }

  @Override
  public ClickBehavior create(Event2 event) {
    if (kind == 0) {
      if (peer.topLayoutState == null) {
        return ClickBehavior.SECOND;
      }
      // The interaction is timed and its settings compared from here until the options close.
      peer.interactionStartTime = SystemClock.elapsedRealtime();
      peer.loggedFlashMode = peer.flashMode;
      peer.loggedRetouchMode = peer.retouchMode;
      peer.loggedNightMode = peer.nightMode;
      peer.loggedHdrMode = peer.hdrMode;
      TopLayoutViewDataBuilder stateBuilder = peer.topLayoutState.toBuilder();
      stateBuilder.setExpandedQuickSettingType(Optional.of(((FlashModeChangedEvent) event).quickSettingType));
      peer.topLayoutState = stateBuilder.build();
      peer.presenter.bindState(peer.topLayoutState);
      // The capture screen handles the same event too (it clears its hints).
      return ClickBehavior.SECOND;
    }
    boolean expanded = peer.isQuickSettingsBound();
    switch (kind) {
      case 1: {
        HdrMode mode = ((CameraTypeChangedEvent) event).hdrMode;
        peer.setHdrMode(mode);
        peer.flashModeLogger.setHdrMode(mode);
        break;
      }
      case 2: {
        NightMode mode = ((ExposureModeChangedEvent) event).nightMode;
        peer.setNightMode(mode);
        peer.flashModeLogger.setNightMode(mode);
        break;
      }
      case 3: {
        FlashMode mode = ((AspectRatioChangedEvent) event).flashMode;
        peer.setFlashMode(mode);
        peer.flashModeLogger.setFlashMode(mode);
        break;
      }
      default: {
        RetouchMode mode = ((ZoomChangedEvent) event).retouchMode;
        peer.setRetouchMode(mode);
        peer.flashModeLogger.setRetouchMode(mode);
        break;
      }
    }
    if (expanded) {
      peer.logQuickSettingsInteraction();
    }
    return ClickBehavior.FIRST;
  }
}
