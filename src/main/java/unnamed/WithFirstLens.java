/*
 * Value type whose produce returns its tag. The only constructor fixes both offsets at 0, so
 * equality and hashing in practice depend on the tag.
 */
package unnamed;

public final class WithFirstLens extends ValueProducer {
    public final int offsetX;
    public final int offsetY;
    public final String tag;

    public WithFirstLens(String tag) {
        this.offsetX = 0;
        this.offsetY = 0;
        this.tag = tag;
    }

    @Override
    public final Object produce() {
        return this.tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WithFirstLens) {
                WithFirstLens withFirstLens = (WithFirstLens) obj;
                if (!(this.offsetX == withFirstLens.offsetX)) {
                    return false;
                }
                if (!(this.offsetY == withFirstLens.offsetY)) {
                    return false;
                }
                // Offsets are compared first, then the tags through ObjectsUtil.equal.
                if (ObjectsUtil.equal(this.tag, withFirstLens.tag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash; with both offsets 0 it reduces to (0 × 31 + 0) × 31 +
        // tag.hashCode(), which is just the tag's own hash.
        return (((Integer.valueOf(this.offsetX).hashCode() * 31) + Integer.valueOf(this.offsetY).hashCode()) * 31) + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "WithFirstLens(x=" + this.offsetX + ", y=" + this.offsetY + ", tag=" + this.tag + ")";
    }
}
