package unnamed;

/** An EV slider event: a slider action paired with the EV value it represents. */
final class EvSliderEventImpl extends EvSliderEvent {
  private final int value;
  private final int action;

  /**
   * Argument order is action first, then value.
   */
  public EvSliderEventImpl(int action, int value) {
    this.action = action;
    this.value = value;
  }

  // The EV value this event represents.
  @Override
  public final int getProgress()  {
    return this.value;
  }

  // The slider action of this event.
  @Override
  public final int getAction() {
    return this.action;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }

    if (obj instanceof EvSliderEvent) {
      EvSliderEvent evSliderEvent = (EvSliderEvent) obj;
      // Matches any EvSliderEvent with the same progress and action, whatever its class.
      return this.value == evSliderEvent.getProgress() && this.action == evSliderEvent.getAction();
    }

    return false;
  }

  @Override
  public final int hashCode() {
    // Example: action 1, value 2 gives (1000003 ^ 1) * 1000003 ^ 2, so swapping the two gives a
    // different hash.
    return (1000003 ^ this.action) * 1000003 ^ this.value;
  }

  @Override
  public final String toString() {
    String describeTouchState = TouchState.describeTouchState(this.action);
    int evValue = this.value;
    int length = describeTouchState.length();
    return new StringBuilder(length + 43).append("EvSliderEvent{action=").append(describeTouchState)
        .append(", evValue=").append(evValue).append("}").toString();
  }
}
