/*
 * Value holding the two y bounds of a keyboard region whose x bounds are fixed at -1 and 1 and
 * which is always enabled, with equality, hashing and text form built on those four coordinates.
 */
package unnamed;

public final class KeyboardBounds extends HeaderMatcher {
    public final float bottomLeftY;
    public final float topRightY;

    public KeyboardBounds(float bottomLeftY, float topRightY) {
        this.bottomLeftY = bottomLeftY;
        this.topRightY = topRightY;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof KeyboardBounds) {
            KeyboardBounds keyboardBounds = (KeyboardBounds)other;
            // The fixed constants compare equal, so the result depends only on bottomLeftY and
            // topRightY; Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
            return Float.compare(-1f, -1f) == 0 && Float.compare(this.bottomLeftY, keyboardBounds.bottomLeftY) == 0 && Float.compare(1f, 1f) == 0 && Float.compare(this.topRightY, keyboardBounds.topRightY) == 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines all four coordinates, the fixed ones included, in bottomLeftX, bottomLeftY,
        // topRightX, topRightY order with multiplier 31, starting from 31.
        return Float.floatToIntBits(this.topRightY) + (Float.floatToIntBits(1f) + (Float.floatToIntBits(this.bottomLeftY) + (Float.floatToIntBits(-1f) + 0x1F) * 0x1F) * 0x1F) * 0x1F;
    }

    @Override
    public final String toString() {
        return "Keyboard(isEnabled=true, bottomLeftX=" + -1f + ", bottomLeftY=" + this.bottomLeftY + ", topRightX=" + 1f + ", topRightY=" + this.topRightY + ")";
    }
}
