package unnamed;

import java.util.Optional;

/**
 * Holds the tooltip waiting to be shown. TooltipDismissConsumer clears it once showing succeeds.
 */
final class TooltipToShowCallback implements SubscriptionCallbacks {

    final TopLayoutFragmentPeer peer;
    public Optional<TooltipType> tooltipToShow = Optional.empty();

    public TooltipToShowCallback(TopLayoutFragmentPeer topLayoutFragmentPeer) {
      this.peer = topLayoutFragmentPeer;
    }

    @Override
    public void onNewData(Object data) {
      Optional optional = (Optional) data;
      // Reset first, so an empty emission leaves nothing pending.
      tooltipToShow = Optional.empty();
      optional.ifPresent(new CameraStateConsumer(this, optional));
    }

    @Override
    public void onError(Throwable errorThrowable) {
      LogHelper.logWithCause(TopLayoutFragmentPeer.LOGGER.atError(), "Failed to load TooltipToShow data.", "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$TooltipToShowCallback", "onError", (char) 928, "TopLayoutFragmentPeer.java", errorThrowable);
    }

    @Override
    public final void onComplete() {}
}
