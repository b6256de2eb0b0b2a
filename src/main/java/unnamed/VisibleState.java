/*
 * Viewport config holding only a window rectangle, with equals, hashCode and toString based on
 * that rect.
 */
package unnamed;

public final class VisibleState extends ViewportConfig {

  public final Rectangle windowRect;

  public VisibleState(Rectangle windowRect) {
    this.windowRect = windowRect;
  }

  @Override
  public final ViewportConfig transform(Rectangle value) {
    Rectangle rect = (Rectangle) value;
    // An equal rect returns this; a different one makes a new state and leaves this instance
    // unchanged.
    if (!ObjectsUtil.areEqual(windowRect, rect)) {
      return new VisibleState(rect);
    }
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof VisibleState) {
        VisibleState other = (VisibleState) o;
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
    // A null rect hashes to 0.
    if (windowRect != null) {
      return windowRect.hashCode();
    }
    return 0;
  }

  @Override
  public final String toString() {
    return "Visible(windowRect=" + windowRect + ")";
  }
}
