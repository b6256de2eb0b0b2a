package unnamed;

public final class SwipeState extends LensAttachment {

    public final Rectangle windowRect;

    public SwipeState(Rectangle rectangle) {
        this.windowRect = rectangle;
    }

    @Override
    public final BaseAction transform(Rectangle rectObj) {
        // Returns this when the rectangle is equal, so callers can see no change by identity.
        Rectangle windowRect = (Rectangle) rectObj;
        if (!Equality.areEqual(this.windowRect, windowRect)) {
            return new SwipeState(windowRect);
        }
        return this;
    }

    @Override
    public final Rectangle getWindowRect() {
        return windowRect;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SwipeState)) {
                return false;
            }
            if (!Equality.areEqual(this.windowRect, ((SwipeState) obj).windowRect)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null rectangle hashes to 0, matching equals, which treats two nulls as equal.
        Rectangle rectangle = this.windowRect;
        if (rectangle != null) {
            return rectangle.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Swipe(windowRect=" + this.windowRect + ")";
    }
}
