package unnamed;

/** An event carrying a single int value. */
public abstract class SliderEvent implements Event2 {

  /** Returns a new SliderEvent with the given value. */
  public static SliderEvent of(int sliderValue) {
    // Always returns a SliderStatusEvent carrying the given value.
    return new SliderStatusEvent(sliderValue);
  }

  /** Returns the value carried by this event. */
  public abstract int getValue();
}
