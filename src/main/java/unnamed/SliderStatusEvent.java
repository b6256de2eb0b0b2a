/*
 * A value object for a slider lock status. Equality and the hash use only the status int, and
 * equals accepts any SliderEvent whose getValue() matches.
 */
package unnamed;

/** Describes a slider lock state change. */
final class SliderStatusEvent extends SliderEvent {
  private final int status;

  public SliderStatusEvent(int status) {
    this.status = status;
  }

  @Override
  public final int getValue() {
    return this.status;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof SliderEvent) {
      SliderEvent evSliderLockStatusEvent = (SliderEvent) obj;
      return this.status == evSliderLockStatusEvent.getValue();
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return 1000003 ^ this.status;
  }

  @Override
  public final String toString() {
    String str;

    // Only 1 prints as LOCKED; every other status, including 0 and negative values, prints as
    // UNLOCKED.
    switch (this.status) {
      case 1:
        str = "LOCKED";
        break;
      default:
        str = "UNLOCKED";
    }

    int length = str.length();
    // 28 is the fixed text: a 27-character prefix plus the closing brace.
    return new StringBuilder(28 + length).append("EvSliderStatusEvent{status=")
        .append(str).append("}").toString();
  }
}
