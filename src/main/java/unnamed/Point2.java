/*
 * Mutable pair of int coordinates with equality and hashing based on both values.
 */
package unnamed;

public final class Point2 {
    public int x;
    public int y;

    public Point2() {
    }

    public Point2(int initialX, int initialY) {
        this.x = initialX;
        this.y = initialY;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once; otherwise only another Point2 with the same x and y is
        // equal, and null fails the instanceof check.
        if (this != object) {
            if (object instanceof Point2) {
                Point2 point = (Point2) object;
                if (this.x != point.x || this.y != point.y) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as 31*x + y, so (1, 2) gives 33; because x and y are public and mutable,
        // changing them while the point is a key in a hash-based collection changes its hash.
        return (this.x * 31) + this.y;
    }

    @Override
    public final String toString() {
        return "AtPoint(x=" + this.x + ", y=" + this.y + ")";
    }
}
