/*
 * Watches camera state updates for SnapModeFragmentPeer. When the reported value is 2, it
 * initialises the top layout views. Any other value is ignored, and errors are logged.
 */
package unnamed;

final class CameraStateCallback implements SubscriptionCallbacks {
    final SnapModeFragmentPeer peer;

    public CameraStateCallback(SnapModeFragmentPeer snapModeFragmentPeer) {
        this.peer = snapModeFragmentPeer;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onFailure(Throwable th) {
        LogHelper.log(SnapModeFragmentPeer.LOG_SITE.getName(), "camera state callback failed", "com/google/android/apps/cameralite/snap/ui/SnapModeFragmentPeer$CameraStateDataCallback", "onError", '\u01b9', "SnapModeFragmentPeer.java", th);
    }

    @Override
    public final void onValue(Object obj) {
        // Each value of 2 calls initViews again; nothing here prevents it from repeating.
        if (((CameraState2) obj).value == 2) {
            peer.topLayoutPeer.initViews();
        }
        Logger2 logger2 = SnapModeFragmentPeer.LOG_SITE;
    }
}
