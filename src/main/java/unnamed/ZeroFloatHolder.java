/*
 * A stateless holder whose equality compares a zero constant with itself, so any two instances are
 * equal.
 */
package unnamed;

public final class ZeroFloatHolder {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj.getClass() == ZeroFloatHolder.class) {
            ZeroFloatHolder other = (ZeroFloatHolder) obj;
            if (Float.compare(0.0F, 0.0F) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash is consistent with equals, which treats all instances as equal.
        return Float.floatToIntBits(0.0F) + 16337;
    }
}
