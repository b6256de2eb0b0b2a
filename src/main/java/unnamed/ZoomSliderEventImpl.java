/*
 * A zoom slider event holding a touch action and a zoom factor, equal to any ZoomSliderEvent with
 * the same pair.
 */
package unnamed;

/** A zoom slider event: a slider action paired with the zoom factor it represents. */
final class ZoomSliderEventImpl extends ZoomSliderEvent {
  private final int action;
  private final float zoomFactor;

  public ZoomSliderEventImpl(int action, float zoomFactor) {
    this.action = action;
    this.zoomFactor = zoomFactor;
  }
  
  /** The zoom factor this event represents. */
  @Override
  public final float getZoomFactor() {
    return this.zoomFactor;
  }

  @Override
  public final int getAction() {
    return this.action;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (obj instanceof ZoomSliderEvent) {
      ZoomSliderEvent zoomSliderEvent = (ZoomSliderEvent) obj;
      // Comparing float bits instead of using == makes NaN equal to itself and tells 0.0 apart
      // from -0.0, which matches hashCode.
      return this.action == zoomSliderEvent.getAction()
          && Float.floatToIntBits(this.zoomFactor) == Float.floatToIntBits(zoomSliderEvent.getZoomFactor());
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Both fields feed the hash in the form that equals compares them, so equal events get equal
    // hashes.
    return (1000003 ^ this.action) * 1000003
        ^ Float.floatToIntBits(this.zoomFactor);
  }

  @Override
  public final String toString() {
    String describeTouchState = TouchState.describeTouchState(this.action);
    float zoomFactor = this.zoomFactor;
    int length = describeTouchState.length();
    // The fixed text is 37 characters, so the other 15 of the 52 leave room for the zoom factor's
    // digits before the builder has to grow.
    return new StringBuilder(52 + length)
        .append("ZoomSliderEvent{action=").append(describeTouchState)
        .append(", zoomFactor=").append(zoomFactor).append("}")
        .toString();
  }
}
