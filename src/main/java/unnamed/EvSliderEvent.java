package unnamed;

/** Event emitted when the EV slider is moved. */
public abstract class EvSliderEvent implements Event2 {
  /**
   * Action codes are 1 start, 2 change and 3 stop, as sent by EvSliderChangeListener.
   */
  public static EvSliderEvent of(int action, int progress) {
    return new EvSliderEventImpl(
        action, progress);
  }

  public abstract int getAction();

  public abstract int getProgress();
}
