/*
 * Runs when the storage tooltip is dismissed: reports the dismissal for the storage indicator type
 * to the peer's event publisher and empties the stored tooltip, so the listener can show a new
 * one.
 */
package unnamed;

import java.util.Optional;

public final class StorageIndicatorDismissCallback implements EducationTooltipListener {

  public final StorageIndicatorPeer peer;

  public StorageIndicatorDismissCallback(StorageIndicatorPeer peer) {
    this.peer = peer;
  }

  @Override
  public final void onTooltipDismissed() {
    StorageIndicatorPeer peer = this.peer;
    peer.eventPublisher
        .onTooltipDismissed(TooltipType.TYPE_STORAGE_INDICATOR);
    peer.indicatorController = Optional.empty();
  }
}
