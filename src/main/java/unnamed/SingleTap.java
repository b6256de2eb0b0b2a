/*
 * Value object for a tap at integer coordinates, with equality and hashing based on x and y.
 * hashCode is 31*x + y, so (1, 0) gives 31 and (0, 31) gives 31 as well.
 */
package unnamed;

public final class SingleTap extends ViewModelResolver {
    public final int x;
    public final int y;

    public SingleTap(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleTap)) {
            return false;
        }
        SingleTap other = (SingleTap) obj;
        return this.x == other.x && this.y == other.y;
    }

    @Override
    public final int hashCode() {
        return this.x * 31 + this.y;
    }

    @Override
    public final String toString() {
        return "SingleTap(x=" + this.x + ", y=" + this.y + ")";
    }
}
