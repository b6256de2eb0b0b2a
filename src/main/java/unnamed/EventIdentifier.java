/*
 * A value type pairing an event id with a mobilespec id. Equality and hashing use only these two
 * ints, with a fixed 1 standing in for flags, which the constructor always sets to 1.
 */
package unnamed;

import java.util.Objects;

/**
 * Identifies an app flow event by its event id and mobilespec id.
 */
public final class EventIdentifier {
  public final int eventId;

  public final int mobilespecId;

  public final int flags;

  public EventIdentifier(int eventId, int mobilespecId) {
    this.eventId = eventId;
    this.mobilespecId = mobilespecId;
    this.flags = 1;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EventIdentifier)) {
      return false;
    }
    EventIdentifier that = (EventIdentifier) o;
    return eventId == that.eventId && mobilespecId == that.mobilespecId;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(eventId, mobilespecId, 1);
  }

  @Override
  public final String toString() {
    // productId is always printed as 0, so eventId 5 and mobilespecId 7 give
    // AppFlowEventIdentifier{eventId=5, mobilespecId=7, productId=0}.
    return new StringBuilder(92).append("AppFlowEventIdentifier{eventId=").append(eventId)
        .append(", mobilespecId=").append(mobilespecId).append(", productId=").append(0)
        .append('}').toString();
  }
}
