package unnamed;

/**
 * Applies stored settings to the peer, one field per bit of presentFields: 1 is flash, 2 is
 * retouch, 32 is night and 4 is HDR.
 */
final class SettingsCallback implements SubscriptionCallbacks {

    final TopLayoutFragmentPeer peer;

    @Override
    public void onNewData(Object data) {
      CameraStateProto cameraState = (CameraStateProto) data;
      // Numbers with no enum value map to FLASH_MODE_UNSPECIFIED, which setFlashMode rejects. The
      // catch below logs it and leaves the current mode.
      if ((cameraState.presentFields & 1) != 0 &&
          !peer.flashMode.equals(FlashMode.forNumber(cameraState.flashMode) == null ? FlashMode.FLASH_MODE_UNSPECIFIED : FlashMode.forNumber(cameraState.flashMode))) {
        try {
          peer.setFlashMode(FlashMode.forNumber(cameraState.flashMode) == null ? FlashMode.FLASH_MODE_UNSPECIFIED : FlashMode.forNumber(cameraState.flashMode));
        } catch (IllegalArgumentException ex) {
          LogRecord logRecord = TopLayoutFragmentPeer.LOGGER.atWarning().withCause(ex).withInjectedLogSite(
              "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SettingsCallback", "onNewData", 1004, "TopLayoutFragmentPeer.java");
          logRecord.log("Unsupported value stored in settings for flash mode, ignoring. Provided: %s", FlashMode.forNumber(cameraState.flashMode) == null ? FlashMode.FLASH_MODE_UNSPECIFIED.getNumber() : FlashMode.forNumber(cameraState.flashMode).getNumber());
        }
      }

      // In compact mode only flash is applied. Stored retouch, night and HDR values are ignored.
      if (peer.isCompactMode) {
        return;
      }

      // Same pattern as flash: unknown numbers become UNSPECIFIED, are rejected by the setter, and
      // are logged.
      if ((cameraState.presentFields & 2) != 0 &&
          !peer.retouchMode.equals(RetouchMode.forNumber(cameraState.retouchMode) == null ? RetouchMode.RETOUCH_MODE_UNSPECIFIED : RetouchMode.forNumber(cameraState.retouchMode))) {
        try {
          peer.setRetouchMode(RetouchMode.forNumber(cameraState.retouchMode) == null ? RetouchMode.RETOUCH_MODE_UNSPECIFIED : RetouchMode.forNumber(cameraState.retouchMode));
        } catch (IllegalArgumentException ex) {
          LogRecord logRecord = TopLayoutFragmentPeer.LOGGER.atWarning().withCause(ex).withInjectedLogSite(
              "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SettingsCallback", "onNewData", 1019, "TopLayoutFragmentPeer.java");
          logRecord.log("Unsupported value stored in settings for retouch mode, ignoring. Provided: %s", RetouchMode.forNumber(cameraState.retouchMode) == null ? RetouchMode.RETOUCH_MODE_UNSPECIFIED.getNumber() : RetouchMode.forNumber(cameraState.retouchMode).getNumber());
        }
      }

      if ((cameraState.presentFields & 32) != 0 &&
          !peer.nightMode.equals(NightMode.forNumber(cameraState.nightMode) == null ? NightMode.NIGHT_MODE_UNSPECIFIED : NightMode.forNumber(cameraState.nightMode))) {
        try {
          peer.setNightMode(NightMode.forNumber(cameraState.nightMode) == null ? NightMode.NIGHT_MODE_UNSPECIFIED : NightMode.forNumber(cameraState.nightMode));
        } catch (IllegalArgumentException ex) {
          LogRecord logRecord = TopLayoutFragmentPeer.LOGGER.atWarning().withCause(ex).withInjectedLogSite(
              "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SettingsCallback", "onNewData", 1029, "TopLayoutFragmentPeer.java");
          logRecord.log("Unsupported value stored in settings for night mode, ignoring. Provided: %s", NightMode.forNumber(cameraState.nightMode) == null ? NightMode.NIGHT_MODE_UNSPECIFIED.getNumber() : NightMode.forNumber(cameraState.nightMode).getNumber());
        }
      }

      if ((cameraState.presentFields & 4) != 0 &&
          !peer.hdrMode.equals(HdrMode.forNumber(cameraState.hdrMode) == null ? HdrMode.HDR_MODE_UNSPECIFIED : HdrMode.forNumber(cameraState.hdrMode))) {
        try {
          peer.setHdrMode(HdrMode.forNumber(cameraState.hdrMode) == null ? HdrMode.HDR_MODE_UNSPECIFIED : HdrMode.forNumber(cameraState.hdrMode));
        } catch (IllegalArgumentException ex) {
          LogRecord logRecord = TopLayoutFragmentPeer.LOGGER.atWarning().withCause(ex).withInjectedLogSite(
              "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SettingsCallback", "onNewData", 1039, "TopLayoutFragmentPeer.java");
          logRecord.log("Unsupported value stored in settings for HDR mode, ignoring. Provided: %s", HdrMode.forNumber(cameraState.hdrMode) == null ? HdrMode.HDR_MODE_UNSPECIFIED.getNumber() : HdrMode.forNumber(cameraState.hdrMode).getNumber());
        }
      }
    }

    @Override
    public void onError(Throwable errorThrowable) {
      LogHelper.logWithCause(TopLayoutFragmentPeer.LOGGER.atError(), "Unable to get settings.", "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SettingsCallback", "onError", (char) 1048, "TopLayoutFragmentPeer.java", errorThrowable);
    }

    public SettingsCallback(TopLayoutFragmentPeer topLayoutFragmentPeer) {
      this.peer = topLayoutFragmentPeer;
    }

    @Override
    public final void onComplete() {}
}
