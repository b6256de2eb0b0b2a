/*
 * Value object whose equals, hashCode and toString depend on windowRect alone, so two captures
 * with equal rects are interchangeable.
 */
package unnamed;

/**
 * Immutable capture state holding one window rectangle. transform copies it only when the
 * rect differs.
 */
public final class CaptureState extends LensAttachment {
  public final Rectangle windowRect;

  public CaptureState(Rectangle windowRect) {
    this.windowRect = windowRect;
  }

  @Override
  public final BaseAction transform(Rectangle value) {
    Rectangle rect = (Rectangle) value;
    // An equal rect returns this, so no new object is made and callers comparing states by
    // identity see no change.
    if (!ObjectsUtil.areEqual(windowRect, rect)) {
      return new CaptureState(rect);
    }
    return this;
  }

  @Override
  public final Rectangle getWindowRect() {
    return windowRect;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof CaptureState) {
        CaptureState other = (CaptureState) o;
        if (ObjectsUtil.areEqual(windowRect, other.windowRect)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // A null windowRect hashes to 0.
    if (windowRect != null) {
      return windowRect.hashCode();
    }
    return 0;
  }

  @Override
  public final String toString() {
    return "Capture(windowRect=" + windowRect + ")";
  }
}
