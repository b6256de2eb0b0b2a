// Stand-in for the lens engine SDK's touch event: the touches of one motion event and its time.
package com.looksery.sdk.touch;

import java.util.List;

public final class TouchEvent {

  private final Touch[] touches;
  public final long eventTime;

  private TouchEvent(Touch[] touches, long eventTime) {
    this.touches = touches;
    this.eventTime = eventTime;
  }

  public static TouchEvent create(List<Touch> touches, long eventTime) {
    return new TouchEvent(touches.toArray(new Touch[0]), eventTime);
  }

  /** An event with no touch carries nothing to a lens. */
  public boolean isValid() {
    return touches.length > 0;
  }

  public Touch[] getTouchesArray() {
    return touches.clone();
  }
}
