/*
 * Value type wrapping one LensSource, with equality, hash code and text form all taken from that
 * field alone.
 */
package unnamed;

public final class Deactivated2 extends StringGuard {
    public final LensSource lensId;

    public Deactivated2(LensSource lensId) {
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Deactivated2) {
                Deactivated2 that = (Deactivated2) other;
                // Equal when the other object is also a Deactivated2 whose lensId matches by
                // ObjectsUtil.equal; any other type, including null, is unequal.
                if (ObjectsUtil.equal(this.lensId, that.lensId)) {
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
        LensSource lens = this.lensId;
        // A null lensId hashes to 0.
        return lens != null ? lens.hashCode() : 0;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Deactivated(lensId=");
        builder.append(this.lensId);
        builder.append(")");
        return builder.toString();
    }
}
