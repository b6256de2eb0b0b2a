package unnamed;

/**
 * Rotates the panel's five buttons to follow the device orientation. Each progress value must be a
 * DeviceOrientation, and errors are only logged.
 */
final class DeviceOrientationCallback implements SubscriptionCallbacks {
    final ShutterControlsPanelFragmentPeer peer;

    public DeviceOrientationCallback(ShutterControlsPanelFragmentPeer peer2) {
        this.peer = peer2;
    }

    @Override
    public final void onError(Throwable e) {
        LogHelper.logError(ShutterControlsPanelFragmentPeer.logger.getErrorLogger(), "DeviceOrientationCallback failed", "com/google/android/apps/cameralite/shuttercontrols/ShutterControlsPanelFragmentPeer$DeviceOrientationCallback", "onError", '\u0299', "ShutterControlsPanelFragmentPeer.java", e);
    }

    @Override
    public final void onProgress(Object value) {
        DeviceOrientation deviceOrientation = (DeviceOrientation) value;
        // The view peer is fetched on every update, so the fragment view must exist while this is
        // subscribed.
        ShutterControlsPanelViewPeer peer2 = this.peer.getViewPeer();
        OrientationUtils.applyRotation(peer2.cameraSwitchButton, deviceOrientation);
        OrientationUtils.applyRotation(peer2.cameraFacingButton, deviceOrientation);
        OrientationUtils.applyRotation(peer2.modeButton, deviceOrientation);
        OrientationUtils.applyRotation(peer2.thumbnailButton, deviceOrientation);
        OrientationUtils.applyRotation(peer2.shutterButton, deviceOrientation);
    }

    @Override
    public final void onSuccess() {
    }
}
