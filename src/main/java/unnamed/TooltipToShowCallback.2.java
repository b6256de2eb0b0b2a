package unnamed;

import java.util.Optional;

/**
 * Takes Optional tooltip data. Empty values do nothing, and present ones go to
 * StorageIndicatorListener.
 */
final class TooltipToShowCallback implements SubscriptionCallbacks {
    final StorageIndicatorFragmentPeer peer;

    public TooltipToShowCallback(StorageIndicatorFragmentPeer storageIndicatorFragmentPeer) {
        this.peer = storageIndicatorFragmentPeer;
    }

    /**
     * Failures are logged and nothing else is done.
     */
    @Override
    public final void onFailure(Throwable throwable) {
        LogHelper.logFailure(StorageIndicatorFragmentPeer.LOGGER.atSevere(), "Failed to load TooltipToShow data.", "com/google/android/apps/cameralite/storage/ui/indicator/StorageIndicatorFragmentPeer$TooltipToShowCallback", "onError", '\u00c5', "StorageIndicatorFragmentPeer.java", throwable);
    }

    @Override
    public final void onValue(Object object) {
        ((Optional) object).ifPresent(new StorageIndicatorListener(this));
    }

    @Override
    public final void onComplete() {
    }
}
