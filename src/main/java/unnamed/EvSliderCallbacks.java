package unnamed;

/** Events handled by the states of the EV slider state chart. */
public interface EvSliderCallbacks<P> extends StateHandler<P> {
  /**
   * Receives the new EV value; an idle state ignores it, an adjusting state applies it.
   */
  void onEvChanged(int value);

  void onLockChanged(boolean locked);
  void onAdjustStarted();

  void onAdjustStopped();

  void onIdle();

  void resetEvAndShowSlider();

  void onRelease();
  
  void onDismiss();
}
