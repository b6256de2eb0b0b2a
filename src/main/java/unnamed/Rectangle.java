/*
 * Immutable integer rectangle built from left, top, right and bottom in that order, with value
 * equality and a mask-driven copy helper. EMPTY is a shared instance with all four sides set to
 * zero.
 */
package unnamed;

public final class Rectangle {
    public static final Rectangle EMPTY = new Rectangle(0, 0, 0, 0);
    public final int bottom;
    public final int left;
    public final int right;
    public final int top;

    public Rectangle(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    // Only the bottom can be replaced; left, top and right are kept or set to 0 according to the mask.
    public static Rectangle copy$default(Rectangle rectangle, int bottom, int mask) {
        int left = (mask & 1) != 0 ? rectangle.left : 0;
        int top = (mask & 2) != 0 ? rectangle.top : 0;
        int right = (mask & 4) != 0 ? rectangle.right : 0;
        // Bit 8 works the opposite way: if it is set the old bottom is kept, and if it is clear
        // the argument is used. So mask 7 keeps left, top and right with the new bottom, while
        // mask 0 gives (0, 0, 0, bottom).
        int newBottom = (mask & 8) != 0 ? rectangle.bottom : bottom;
        return new Rectangle(left, top, right, newBottom);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise only a Rectangle whose four sides all
        // match is equal.
        if (this != obj) {
            if (obj instanceof Rectangle) {
                Rectangle rectangle = (Rectangle) obj;
                if (this.left == rectangle.left && this.top == rectangle.top && this.right == rectangle.right && this.bottom == rectangle.bottom) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the sides in the order left, top, right, bottom with multiplier 31, so (1, 2,
        // 3, 4) hashes to ((1*31+2)*31+3)*31+4 = 31810.
        return ((this.left * 31 + this.top) * 31 + this.right) * 31 + this.bottom;
    }

    @Override
    public final String toString() {
        return "Rectangle(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }
}
