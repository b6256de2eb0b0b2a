package unnamed;

/** Calls the given callback's {@link EvSliderCallbacks#onEvChanged(int)} method with the stored value. */
public final class SliderValueConsumer implements Consumer2 {
  public final int value;

  public SliderValueConsumer(int value) {
    this.value = value;
  }

  @Override
  public final void accept(Object obj) {
    // obj must implement EvSliderCallbacks, or the cast throws ClassCastException.
    int value = this.value;
    ((EvSliderCallbacks) obj).onEvChanged(value);
  }
}
