/*
 * Handles taps on the storage indicator. When the peer has a low storage setting, it logs the tap
 * asynchronously through the interaction logger's future and executor, then sends a click event
 * carrying that setting from the tapped view. With no setting, a tap does nothing.
 */
package unnamed;

import android.view.View;

final class StorageIndicatorClickListener implements View.OnClickListener {

  final StorageIndicatorFragmentPeer peer;

  public StorageIndicatorClickListener(StorageIndicatorFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onClick(View v) {
    StorageIndicatorFragmentPeer peer = this.peer;
    CameraModeSetting lowStorageStatus = peer.lowStorageStatus;
    if (lowStorageStatus != null) {
      // storageProvider must be an InteractionLoggerImpl; any other type fails at this cast.
      InteractionLoggerImpl interactionLogger = (InteractionLoggerImpl) peer.storageProvider;
      FutureLogging.logOnFailure(
          CloseableFactory.transform(
              interactionLogger.loggerFuture,
              new ExposureLevelAction(lowStorageStatus),
              interactionLogger.executor),
          "Wrapped method call logStorageIndicatorTouchEvent failed.");
      StorageIndicatorClickEventValue eventValue = new StorageIndicatorClickEventValue(
          peer.lowStorageStatus
      );
      Objects2.sendEvent(eventValue, v);
    }
  }
}
