package unnamed;

final class DeviceOrientationCallback implements SubscriptionCallbacks {
  final SliderLayoutFragmentPeer peer;

  public DeviceOrientationCallback(SliderLayoutFragmentPeer peer) {
    this.peer = peer;
  }

  /**
   * A failure is only logged; the orientation in the view model stays as last set.
   */
  @Override
  public final void onFailure(Throwable t) {
    LogHelper.log(SliderLayoutFragmentPeer.TAG.atSevere(), "Failed to fetch DeviceOrientationCallback.",
        "com/google/android/apps/cameralite/capture/sliderlayout/SliderLayoutFragmentPeer$DeviceOrientationCallback",
        "onError", '\u01be', "SliderLayoutFragmentPeer.java", t);
  }

  @Override
  public final void onValue(Object value) {
    // Each orientation value replaces the view model through the presenter.
    DeviceOrientation orientation = (DeviceOrientation) value;
    peer.presenter.updateViewModel(new OrientationUpdate(orientation));
  }

  @Override
  public final void onComplete() {}
}
