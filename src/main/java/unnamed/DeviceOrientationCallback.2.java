package unnamed;

import android.view.View;

/**
 * Switches the shown settings container when the device orientation changes.
 */
final class DeviceOrientationCallback implements SubscriptionCallbacks {
    final FullScreenSettingsFragmentPeer peer;

    public DeviceOrientationCallback(FullScreenSettingsFragmentPeer fragmentPeer) {
        this.peer = fragmentPeer;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LogHelper.logWithCause(FullScreenSettingsFragmentPeer.logger.atSevere(), "Failed to fetch device orientation.",
                "com/google/android/apps/cameralite/settings/FullScreenSettingsFragmentPeer$DeviceOrientationCallback",
                "onError", '\u056c', "FullScreenSettingsFragmentPeer.java", throwable);
    }

    @Override
    public final void onValue(Object orientationObj) {
        DeviceOrientation deviceOrientation = (DeviceOrientation) orientationObj;
        // Read before orientation is replaced, because the lookup is keyed by the current
        // orientation. This lets the details visibility carry over to the new container.
        boolean visible = FullScreenSettingsFragmentPeer.getHdrDetailsView(this.peer.fragment.rootView,
                this.peer.orientation).isVisible();
        this.peer.orientation = deviceOrientation;
        if (this.peer.orientation.equals(DeviceOrientation.CLOCKWISE_180)) {
            LogHelper.logWithCause(FullScreenSettingsFragmentPeer.logger.atSevere(), "This orientation is not supported.",
                    "com/google/android/apps/cameralite/settings/FullScreenSettingsFragmentPeer$DeviceOrientationCallback",
                    "onNewData", '\u0561', "FullScreenSettingsFragmentPeer.java",
                    new UnsupportedOperationException("This orientation is not supported."));
        }
        View view = this.peer.fragment.rootView;
        // Containers are swapped only while the settings are on screen; bindSettings shows the
        // right one when they open.
        if (view != null && view.isShown()) {
            this.peer.showOrientationView(this.peer.fragment.rootView, visible);
        }
    }

    @Override
    public final void onComplete() {
    }
}
