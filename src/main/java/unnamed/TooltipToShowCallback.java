package unnamed;

import java.util.Optional;

/**
 * Receives which tooltip to show. tooltipShown is true while a snap tooltip is wanted but not yet
 * shown, and onStateChanged retries it.
 */
final class TooltipToShowCallback implements SubscriptionCallbacks {
    final ShutterControlsPanelFragmentPeer peer;
    public boolean tooltipShown;

    public TooltipToShowCallback(ShutterControlsPanelFragmentPeer peer2) {
        this.peer = peer2;
        this.tooltipShown = false;
    }

    @Override
    public final void onError(Throwable error) {
        LogHelper.logError(ShutterControlsPanelFragmentPeer.logger.getErrorLogger(), "Failed to load TooltipToShow data.", "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelFragmentPeer$TooltipToShowCallback", "onError", '\u02b0', "ShutterControlsPanelFragmentPeer.java", error);
    }

    @Override
    public final void onProgress(Object value) {
        Optional<TooltipType> tooltipTypeOptional = (Optional) value;
        // Reset before each value so that an empty value drops any pending retry.
        this.tooltipShown = false;
        tooltipTypeOptional.ifPresent(new TooltipToShowAcceptor(this));
    }

    @Override
    public final void onSuccess() {
    }
}
