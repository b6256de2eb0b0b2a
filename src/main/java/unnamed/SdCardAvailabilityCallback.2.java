package unnamed;

final class SdCardAvailabilityCallback implements SubscriptionCallbacks {

    final TopLayoutFragmentPeer peer;

    @Override
    public void onNewData(Object data) {
      SdCardAvailability availability = (SdCardAvailability) data;
      LogHelper.logWithArg(TopLayoutFragmentPeer.LOGGER.atInfo(), "topLayoutFragmentPeer sdCard availability: %s", availability.name(), "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SdCardAvailabilityCallback", "onNewData", (char) 938, "TopLayoutFragmentPeer.java");

      // Availability counts only on Android Q or later. When it is true, shouldHideQuickSettings
      // hides the quick settings.
      peer.sdCardAvailable = AndroidVersions.isAndroidQOrLater() && availability.equals(SdCardAvailability.SD_CARD_AVAILABILITY_AVAILABLE);

      // Without a bound state, the flag is simply picked up by the next refreshQuickSettings.
      if (peer.topLayoutState == null) {
        return;
      }
      TopLayoutViewDataBuilder stateBuilder = peer.topLayoutState.toBuilder();
      // Only the model is rebuilt, so existing icons and orientation are kept.
      stateBuilder.setTopLayoutModel(peer.buildState());
      peer.topLayoutState = stateBuilder.build();
      peer.presenter.bindState(peer.topLayoutState);
    }

    @Override
    public void onError(Throwable errorThrowable) {
      LogHelper.logWithCause(TopLayoutFragmentPeer.LOGGER.atWarning(), "topLayoutFragmentPeer sdCard availability callbacks failed.", "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$SdCardAvailabilityCallback", "onError", (char) 958, "TopLayoutFragmentPeer.java", errorThrowable);
    }

    public SdCardAvailabilityCallback(TopLayoutFragmentPeer topLayoutFragmentPeer) {
      this.peer = topLayoutFragmentPeer;
    }

    @Override
    public final void onComplete() {}
}
