/*
 * Receives low-storage status values for the indicator fragment's peer. Each value is stored on
 * the peer and redrawn, then its storage level is checked for the full case. The level comes from
 * the video status when the peer's camera mode is 4 and from the photo status otherwise. A level
 * of 6 sends FULL_STORAGE through the peer's errorInfoSource, and callback failures are logged at
 * severe level.
 */
package unnamed;

final class LowStorageStatusCallback implements SubscriptionCallbacks {
    final StorageIndicatorFragmentPeer peer;

    public LowStorageStatusCallback(StorageIndicatorFragmentPeer storageIndicatorFragmentPeer) {
        this.peer = storageIndicatorFragmentPeer;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        LogHelper.logFailure(StorageIndicatorFragmentPeer.LOGGER.atSevere(), "LowStorageStatusCallback callbacks failed", "com/google/android/apps/cameralite/storage/ui/indicator/StorageIndicatorFragmentPeer$LowStorageStatusCallback", "onError", '\u00b1', "StorageIndicatorFragmentPeer.java", throwable);
    }

    @Override
    public final void onValue(Object object) {
        CameraModeSetting status = (CameraModeSetting) object;
        boolean isDefault = CameraModeSetting.DEFAULT_INSTANCE.equals(status);
        // Kept when the mapped status number is 0, so an unset status never reaches the
        // full-storage branch.
        int storageLevel = 1;
        // A default, empty status fails here, before it is stored on the peer or drawn.
        Preconditions.checkArgument(!isDefault, "illegal argument value.");
        StorageIndicatorFragmentPeer peer = this.peer;
        peer.lowStorageStatus = status;
        peer.updateView();
        if (this.peer.cameraMode == 4) {
            CameraModeConfig config = status.config;
            // A missing config falls back to the default config instead of failing on null.
            int level = StorageUtils.statusForNumber((config == null ? CameraModeConfig.DEFAULT_INSTANCE : config).videoStatus);
            if (level != 0) {
                storageLevel = level;
            }
        } else {
            CameraModeConfig config = status.config;
            int level = StorageUtils.statusForNumber((config == null ? CameraModeConfig.DEFAULT_INSTANCE : config).photoStatus);
            if (level != 0) {
                storageLevel = level;
            }
        }
        if (storageLevel == 6) {
            FailureLogger2.logOnFailure(this.peer.errorInfoSource.apply(FeedbackErrorType.FULL_STORAGE), "Failed to update error info");
        }
    }

    @Override
    public final void onComplete() {
    }
}
