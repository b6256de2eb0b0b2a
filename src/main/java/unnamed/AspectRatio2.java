/*
 * Holds an immutable width-to-height pair with the width also kept in thousandths, and compares
 * instances by their two dimensions.
 */
package unnamed;

public final class AspectRatio2 {
    public static final AspectRatio2 DEFAULT = new AspectRatio2(1.0F, 1.0F);
    public final float width;
    public final float height;
    public final boolean inverted;
    public final int widthMillis;

    public AspectRatio2(float width, float height) {
        // Both checks reject zero, negatives and NaN, because NaN > 0 is false, and this keeps the
        // == test in equals consistent with the raw-bit hash.
        AbstractEvent.checkArgument(width > 0.0F);
        AbstractEvent.checkArgument(height > 0.0F);
        this.width = width;
        this.height = height;
        this.inverted = false;
        // For example, width 1.5 gives widthMillis 1500.
        this.widthMillis = Math.round(width * 1000.0F);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && obj.getClass() == AspectRatio2.class) {
            unnamed.AspectRatio2 other = (unnamed.AspectRatio2) obj;
            return this.width == other.width && this.height == other.height;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = 17;
        int result1 = 31 * result + Float.floatToRawIntBits(this.width);
        result1 = 31 * result1 + Float.floatToRawIntBits(this.height);
        return 31 * result1;
    }
}
