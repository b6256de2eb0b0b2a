package unnamed;

/**
 * The mode indicator of the slider layout: it holds the state that it was last set to. The ready
 * UI sets it back to DEFAULT; nothing in the code reads it.
 */
public final class ModeIndicator {
  public IndicatorState state = IndicatorState.DEFAULT;

  public void setState(IndicatorState state) {
    this.state = state;
  }
}
