/*
 * Holds a pair of float totals, a short one and a long one, that an AeResultProvider produces and
 * the night-mode exposure math reads. It gives them value equality, hashing and a readable string
 * form.
 */
package unnamed;

public final class AeResult {
	public float finalShortTet;
	public float finalLongTet;

    public AeResult() {}

    public AeResult(float finalShortTet, float finalLongTet) {
        this.finalShortTet = finalShortTet;
        this.finalLongTet = finalLongTet;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (o instanceof AeResult) {
            AeResult that = (AeResult) o;
            // Raw float bits are compared instead of ==, so two NaN values count as equal while
            // 0.0f and -0.0f do not, which keeps equals consistent with hashCode.
            return (Float.floatToIntBits(this.finalShortTet) == Float.floatToIntBits(that.finalShortTet)) && (Float.floatToIntBits(this.finalLongTet) == Float.floatToIntBits(that.finalLongTet));
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The long total's bits are XORed into the short total's bits after a 1000003 multiply, so
        // swapping the two values changes the hash.
        return ((Float.floatToIntBits(this.finalShortTet) ^ 1000003) * 1000003 ^ Float.floatToIntBits(this.finalLongTet));
    }

    @Override
    public final String toString() {
        float f = this.finalShortTet;
        float f2 = this.finalLongTet;
        StringBuilder sb = new StringBuilder(69);
        sb.append("AeResult{finalShortTet=");
        sb.append(f);
        sb.append(", finalLongTet=");
        sb.append(f2);
        sb.append("}");
        return sb.toString();
    }
}
