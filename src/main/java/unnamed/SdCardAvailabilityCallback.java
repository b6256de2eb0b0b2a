/*
 * Receives SD card availability updates and errors and applies them to either the settings panel
 * or the top layout. For the settings panel, a new value toggles the Android Q-gated row in every
 * orientation layout. If no setting row is left visible, it then closes the panel through
 * logSettingsInteraction. For the top layout, it stores a combined flag and rebinds the view
 * state. Failures are only logged, and onComplete does nothing.
 */
package unnamed;

import android.view.View;

import java.util.List;

/**
 * Follows SD card availability for the fragment peer that creates it. Each constructor sets one
 * peer and leaves the other null; each call goes to the methods for that peer.
 */
final class SdCardAvailabilityCallback implements SubscriptionCallbacks {
    FullScreenSettingsFragmentPeer peer;
    TopLayoutFragmentPeer topLayoutPeer;

    public SdCardAvailabilityCallback(FullScreenSettingsFragmentPeer fragmentPeer) {
        this.peer = fragmentPeer;
    }

    public SdCardAvailabilityCallback(TopLayoutFragmentPeer topLayoutFragmentPeer) {
      this.topLayoutPeer = topLayoutFragmentPeer;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        if (peer != null) {
            onFailure(peer, throwable);
        } else {
            onFailure(topLayoutPeer, throwable);
        }
    }

    @Override
    public final void onValue(Object value) {
        if (peer != null) {
            onValue(peer, value);
        } else {
            onValue(topLayoutPeer, value);
        }
    }

    @Override
    public final void onComplete() {
    }

    private void onFailure(FullScreenSettingsFragmentPeer peer, Throwable throwable) {
        LogHelper.logWithCause(FullScreenSettingsFragmentPeer.logger.atWarning(),
                "settings dialog sdCard availability callback failed.",
                "com/google/android/apps/cameralite/settings/FullScreenSettingsFragmentPeer$SdCardAvailabilityCallback",
                "onError", '\u0412', "FullScreenSettingsFragmentPeer.java", throwable);
    }

    private void onValue(FullScreenSettingsFragmentPeer peer, Object availabilityObj) {
        SdCardAvailability availability = (SdCardAvailability) availabilityObj;
        LogHelper.logWithArg(FullScreenSettingsFragmentPeer.logger.atInfo(), "settings dialog sdCard availability: %s",
                availability.name(),
                "com/google/android/apps/cameralite/settings/FullScreenSettingsFragmentPeer$SdCardAvailabilityCallback",
                "onNewData", '\u0401', "FullScreenSettingsFragmentPeer.java");
        boolean equals = availability.equals(SdCardAvailability.SD_CARD_AVAILABILITY_AVAILABLE);
        // Visible only when the card is available and the platform is Android Q or later, the same
        // rule updateVisibilities applies to this view, in every orientation's settings.
        FullScreenSettingsFragmentPeer.orientationToButtonId.forEach((orientation, id) -> this.peer.fragment.N.findViewById(id)
                .findViewById(2131362619).setVisibility(equals && FutureUtils.isAndroidQOrLater() ? 0 : 8));
        // This check runs only while the panel is shown. The loop returns at the first visible row
        // in the current orientation layout. For example, if the card row was the last visible
        // one, hiding it leaves none, and the panel is closed.
        if (this.peer.isSettingsShown()) {
            View view2 = this.peer.getOrientationView();
            List<Integer> ids = FullScreenSettingsFragmentPeer.settingButtonIds;
            int size = ((kig) ids).c;
            for (int i = 0; i < size; i++) {
                if (view2.findViewById(ids.get(i)).getVisibility() == 0) {
                    return;
                }
            }
            // No setting is left visible, so the settings view is closed.
            this.peer.logSettingsInteraction();
        }
    }

    private void onValue(TopLayoutFragmentPeer peer, Object data) {
      SdCardAvailability availability = (SdCardAvailability) data;
      LogHelper.logWithArg(TopLayoutFragmentPeer.LOGGER.atInfo(), "topLayoutFragmentPeer sdCard availability: %s", availability.name(), "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SdCardAvailabilityCallback", "onNewData", (char) 938, "TopLayoutFragmentPeer.java");

      // Stored as one boolean that combines the Android Q check and availability. For example,
      // AVAILABLE on an earlier platform gives false.
      peer.sdCardAvailable = FutureUtils.isAndroidQOrLater() && availability.equals(SdCardAvailability.SD_CARD_AVAILABILITY_AVAILABLE);

      // Before any state exists there is nothing to rebind, but the flag above has already been
      // stored.
      if (peer.topLayoutState == null) {
        return;
      }
      // The model from buildState replaces the old one in a copy. The copy is saved and handed to
      // presenter.bindState, so the bound view matches the stored state.
      TopLayoutViewDataBuilder stateBuilder = peer.topLayoutState.toBuilder();
      stateBuilder.setTopLayoutModel(peer.buildState());
      peer.topLayoutState = stateBuilder.build();
      peer.presenter.bindState(peer.topLayoutState);
    }

    /**
     * Only logged, so sdCardAvailable keeps its last value.
     */
    private void onFailure(TopLayoutFragmentPeer peer, Throwable errorThrowable) {
      LogHelper.logWithCause(TopLayoutFragmentPeer.LOGGER.atWarning(), "topLayoutFragmentPeer sdCard availability callbacks failed.", "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SdCardAvailabilityCallback", "onError", (char) 958, "TopLayoutFragmentPeer.java", errorThrowable);
    }
}
