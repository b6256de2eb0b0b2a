/*
 * An immutable state value that carries one window rectangle, with equality and hash based only on
 * that rectangle. transform returns this same instance when the rectangle is unchanged and a new
 * state when it differs.
 */
package unnamed;

public final class BitmojiWindowState extends SelfMapper2 {
    public final Rectangle windowRect;

    public BitmojiWindowState(Rectangle windowRect) {
        this.windowRect = windowRect;
    }

    @Override
    public final SelfMapper2 transform(Rectangle value) {
        Rectangle rect = (Rectangle)value;
        // When the new rectangle equals the current one, this instance is kept and no new state is
        // allocated.
        if(!ObjectsUtil.areEqual(this.windowRect, rect)) {
            return new BitmojiWindowState(rect);
        } else {
            return this;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this != other) {
            if(other instanceof BitmojiWindowState) {
                BitmojiWindowState state = (BitmojiWindowState)other;
                if(ObjectsUtil.areEqual(this.windowRect, state.windowRect)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        Rectangle rect = this.windowRect;
        // A null rectangle hashes to 0, so a state without a rectangle still has a stable hash.
        return rect != null?rect.hashCode():0;
    }

    @Override
    public final String toString() {
        return "ForBitmojiApp(windowRect=" + this.windowRect + ")";
    }
}
