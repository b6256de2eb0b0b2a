/*
 * Immutable value pairing a lens id with a seen flag and a position. Equality, hash and text are
 * built from all three fields.
 */
package unnamed;

public final class LensStatus {
    public final String lensId;
    public final boolean seen;
    public final int position;

    public LensStatus(String lensId, boolean seen, int position) {
        this.lensId = lensId;
        this.seen = seen;
        this.position = position;
    }

    @Override
    public final boolean equals(Object object) {
        // Identity returns true at once, and objects of other types never match.
        if (this != object) {
            if (object instanceof LensStatus) {
                LensStatus lensStatus = (LensStatus)object;
                if (ObjectsUtil.areEqual(this.lensId, lensStatus.lensId) && this.seen == lensStatus.seen && this.position == lensStatus.position) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String string = this.lensId;
        // A null id hashes as 0, so for id null, seen true and position 2 the hash is
        // (0*31+1)*31+2 = 33.
        return ((string != null ? string.hashCode() : 0) * 31 + (this.seen ? 1 : 0)) * 31 + this.position;
    }

    @Override
    public final String toString() {
        return "LensStatus(id=" + this.lensId + ", seen=" + this.seen + ", position=" + this.position + ")";
    }
}
