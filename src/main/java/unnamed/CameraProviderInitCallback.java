/*
 * Reacts to the camera provider's initialisation result on behalf of SnapModeFragmentPeer. It
 * stores the reported readiness flag. A true value attaches the snap mode controller to the
 * fragment's lifecycle owner. Completion is ignored, and failures are only logged.
 */
package unnamed;

final class CameraProviderInitCallback implements SubscriptionCallbacks {
    final SnapModeFragmentPeer peer;

    public CameraProviderInitCallback(SnapModeFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onFailure(Throwable th) {
        // The error is logged and not rethrown, so isCameraProviderReady keeps its previous value.
        LogHelper.log(SnapModeFragmentPeer.LOG_SITE.getName(), "Camera Provider init failed to finish.", "com/google/android/apps/cameralite/snap/ui/SnapModeFragmentPeer$CameraProviderInitializationCallback", "onError", '\u01a8', "SnapModeFragmentPeer.java", th);
    }

    @Override
    public final void onValue(Object obj) {
        Boolean bool = (Boolean) obj;
        SnapModeFragmentPeer snapModeFragmentPeer = peer;
        // The flag is stored even when it is false, so a later false report clears readiness.
        // Attaching happens only on true.
        snapModeFragmentPeer.isCameraProviderReady = bool.booleanValue();
        if (bool.booleanValue()) {
            snapModeFragmentPeer.snapModeController.attach(snapModeFragmentPeer.fragment.getLifecycleOwner());
        }
    }
}
