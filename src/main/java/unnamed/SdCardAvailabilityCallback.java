package unnamed;

import android.view.View;

import java.util.List;

/**
 * Shows or hides a settings row based on SD card availability. If that leaves nothing to show, it
 * closes the settings.
 */
final class SdCardAvailabilityCallback implements SubscriptionCallbacks {
    final FullScreenSettingsFragmentPeer peer;

    public SdCardAvailabilityCallback(FullScreenSettingsFragmentPeer fragmentPeer) {
        this.peer = fragmentPeer;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LogHelper.logWithCause(FullScreenSettingsFragmentPeer.logger.atWarning(),
                "settings dialog sdCard availability callback failed.",
                "com/google/android/apps/cameralite/settings/FullScreenSettingsFragmentPeer$SdCardAvailabilityCallback",
                "onError", '\u0412', "FullScreenSettingsFragmentPeer.java", throwable);
    }

    @Override
    public final void onValue(Object availabilityObj) {
        SdCardAvailability availability = (SdCardAvailability) availabilityObj;
        View view = this.peer.fragment.rootView.findViewById(2131362619);
        LogHelper.logWithArg(FullScreenSettingsFragmentPeer.logger.atInfo(), "settings dialog sdCard availability: %s",
                availability.name(),
                "com/google/android/apps/cameralite/settings/FullScreenSettingsFragmentPeer$SdCardAvailabilityCallback",
                "onNewData", '\u0401', "FullScreenSettingsFragmentPeer.java");
        boolean equals = availability.equals(SdCardAvailability.SD_CARD_AVAILABILITY_AVAILABLE);
        // Visible only when the card is available and the platform is Android Q or later, the same
        // rule updateVisibilities applies to this view.
        view.setVisibility(equals && FutureUtils.isAndroidQOrLater() ? 0 : 8);
        if (this.peer.isSettingsShown()) {
            View view2 = this.peer.getOrientationView();
            List<Integer> ids = FullScreenSettingsFragmentPeer.settingButtonIds;
            int size = ((ArrayImmutableList) ids).size;
            for (int i = 0; i < size; i++) {
                // Any visible setting button keeps the settings open; 0 is View.VISIBLE.
                if (view2.findViewById(ids.get(i)).getVisibility() == 0) {
                    return;
                }
            }
            // No setting is left visible, so the settings view is closed.
            this.peer.logSettingsInteraction();
        }
    }

    @Override
    public final void onComplete() {
    }
}
