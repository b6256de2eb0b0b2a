package unnamed;

import com.google.android.apps.cameralite.storage.ui.indicator.StorageIndicatorView;

/**
 * Rotates the indicator icon to each DeviceOrientation value; failures are only logged.
 */
final class DeviceOrientationCallback implements SubscriptionCallbacks {
    final StorageIndicatorFragmentPeer peer;

    public DeviceOrientationCallback(StorageIndicatorFragmentPeer storageIndicatorFragmentPeer) {
        this.peer = storageIndicatorFragmentPeer;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LogHelper.logFailure(StorageIndicatorFragmentPeer.LOGGER.atSevere(), "DeviceOrientationCallback failed.", "com/google/android/apps/cameralite/storage/ui/indicator/StorageIndicatorFragmentPeer$DeviceOrientationCallback", "onError", '\u00d3', "StorageIndicatorFragmentPeer.java", throwable);
    }

    @Override
    public final void onValue(Object object) {
        DeviceOrientation orientation = (DeviceOrientation) object;
        // The value must be a DeviceOrientation, and the fragment view must exist.
        OrientationUtils.applyRotation(((StorageIndicatorView) this.peer.fragment.view).peer10().icon, orientation);
    }

    @Override
    public final void onComplete() {
    }
}
