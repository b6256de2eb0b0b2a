package unnamed;

/**
 * Keeps the peer's orientation in sync and rebinds it when a layout state exists.
 */
final class DeviceOrientationCallback implements SubscriptionCallbacks {

  final TopLayoutFragmentPeer peer;

  @Override
  public void onNewData(Object data) {
    DeviceOrientation orientation = (DeviceOrientation) data;
    // Stored even before the first bind, so the next refreshQuickSettings applies it.
    peer.deviceOrientation = orientation;
    if (peer.topLayoutState == null) {
      return;
    }
    TopLayoutViewDataBuilder stateBuilder = peer.topLayoutState.toBuilder();
    stateBuilder.setOrientation(orientation);
    peer.topLayoutState = stateBuilder.build();
    peer.presenter.bindState(peer.topLayoutState);
  }

  @Override
  public void onError(Throwable errorThrowable) {
    LogHelper.logWithCause(TopLayoutFragmentPeer.LOGGER.atError(), "DeviceOrientationCallback failed.", "com/google/android/apps/cameralite/toplayout/TopLayoutFragmentPeer$DeviceOrientationCallback", "onError", (char) 1068, "TopLayoutFragmentPeer.java", errorThrowable);
  }

  public DeviceOrientationCallback(TopLayoutFragmentPeer topLayoutFragmentPeer) {
    this.peer = topLayoutFragmentPeer;
  }

  @Override
  public final void onComplete() {}
}
