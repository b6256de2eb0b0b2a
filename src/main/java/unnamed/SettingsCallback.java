package unnamed;

final class SettingsCallback implements SubscriptionCallbacks {
  final SliderLayoutFragmentPeer peer;

  public SettingsCallback(SliderLayoutFragmentPeer peer) {
    this.peer = peer;
  }

  /**
   * Failures and completion are ignored; the slider keeps its last settings.
   */
  @Override
  public final void onFailure(Throwable t) {}

  /**
   * Every settings list is forwarded to the picker state chart as is.
   */
  @Override
  public final void onValue(Object value) {
    SettingsList settings = (SettingsList) value;
    MultiCameraPicker sliderEvents = peer.sliderEvents;
    sliderEvents.stateChart.accept(
        new CameraSettingsConsumer(settings));
  }

  @Override
  public final void onComplete() {}
}
