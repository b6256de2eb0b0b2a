/*
 * Routes each optional TooltipType result or failure to the handler for its peer. The shutter
 * panel path tries the snap tooltip at once and leaves a pending flag for onStateChanged. The
 * storage indicator path passes the value to StorageIndicatorListener. The top layout path resets
 * tooltipToShow and passes the value to CameraStateConsumer. Failures are logged against each
 * peer's own logger.
 */
package unnamed;

import java.util.Optional;

/**
 * Receives which tooltip to show for the fragment peer that creates it. Each constructor sets one
 * peer and leaves the others null; each call goes to the methods for that peer.
 */
final class TooltipToShowCallback implements SubscriptionCallbacks {
    ShutterControlsPanelFragmentPeer peer;
    StorageIndicatorFragmentPeer storageIndicatorPeer;
    TopLayoutFragmentPeer topLayoutPeer;
    /**
     * Set by TooltipToShowAcceptor, then read and cleared in the peer's onStateChanged.
     */
    public boolean tooltipShown;
    /**
     * Used only by the top layout path, which resets it to empty before each value is handled.
     */
    public Optional<TooltipType> tooltipToShow = Optional.empty();

    public TooltipToShowCallback(ShutterControlsPanelFragmentPeer peer2) {
        this.peer = peer2;
        this.tooltipShown = false;
    }

    public TooltipToShowCallback(StorageIndicatorFragmentPeer storageIndicatorFragmentPeer) {
        this.storageIndicatorPeer = storageIndicatorFragmentPeer;
    }

    public TooltipToShowCallback(TopLayoutFragmentPeer topLayoutFragmentPeer) {
      this.topLayoutPeer = topLayoutFragmentPeer;
    }

    @Override
    public final void onFailure(Throwable error) {
        // The shutter panel peer is checked first, then the storage indicator peer. A callback
        // with neither set falls to the top layout branch, even when that peer is null too.
        if (peer != null) {
            onFailure(peer, error);
        } else if (storageIndicatorPeer != null) {
            onFailure(storageIndicatorPeer, error);
        } else {
            onFailure(topLayoutPeer, error);
        }
    }

    @Override
    public final void onValue(Object value) {
        if (peer != null) {
            onValue(peer, value);
        } else if (storageIndicatorPeer != null) {
            onValue(storageIndicatorPeer, value);
        } else {
            onValue(topLayoutPeer, value);
        }
    }

    @Override
    public final void onComplete() {
    }

    private void onFailure(ShutterControlsPanelFragmentPeer peer, Throwable error) {
        LogHelper.logError(ShutterControlsPanelFragmentPeer.logger.getErrorLogger(), "Failed to load TooltipToShow data.", "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelFragmentPeer$TooltipToShowCallback", "onError", '\u02b0', "ShutterControlsPanelFragmentPeer.java", error);
    }

    /**
     * tooltipShown is true while a snap tooltip is wanted but not yet shown, and onStateChanged
     * retries it.
     */
    private void onValue(ShutterControlsPanelFragmentPeer peer, Object value) {
        Optional<TooltipType> tooltipTypeOptional = (Optional) value;
        // The flag is cleared first so that an empty value cancels any pending retry.
        // TooltipToShowAcceptor sets it again if showing fails.
        this.tooltipShown = false;
        tooltipTypeOptional.ifPresent(new TooltipToShowAcceptor(this));
    }

    private void onFailure(StorageIndicatorFragmentPeer peer, Throwable throwable) {
        LogHelper.logFailure(StorageIndicatorFragmentPeer.LOGGER.atSevere(), "Failed to load TooltipToShow data.", "com/google/android/apps/cameralite/storage/ui/indicator/StorageIndicatorFragmentPeer$TooltipToShowCallback", "onError", '\u00c5', "StorageIndicatorFragmentPeer.java", throwable);
    }

    private void onValue(StorageIndicatorFragmentPeer peer, Object object) {
        ((Optional) object).ifPresent(new StorageIndicatorListener(this));
    }

    private void onValue(TopLayoutFragmentPeer peer, Object data) {
      Optional optional = (Optional) data;
      // The value is cleared before CameraStateConsumer runs, so an empty result leaves no tooltip
      // selected.
      tooltipToShow = Optional.empty();
      optional.ifPresent(new CameraStateConsumer(this, optional));
    }

    private void onFailure(TopLayoutFragmentPeer peer, Throwable errorThrowable) {
      LogHelper.logWithCause(TopLayoutFragmentPeer.LOGGER.atError(), "Failed to load TooltipToShow data.", "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$TooltipToShowCallback", "onError", (char) 928, "TopLayoutFragmentPeer.java", errorThrowable);
    }
}
