/*
 * Holds three values as one immutable, serializable value whose equality, hash and text all come
 * from its three parts, in order; any part may be null.
 */
package unnamed;

import java.io.Serializable;

/** Three values together, compared by value (the three-value form of TypedPair). */
public final class Triple<A, B, C> implements Serializable {
    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The raw cast is needed because type arguments are erased at run time, so triples with
        // different type arguments can still compare equal part by part.
        if (other instanceof Triple) {
            Triple triple = (Triple) other;
            return Equality.areEqual(this.first, triple.first) && Equality.areEqual(this.second, triple.second)
                    && Equality.areEqual(this.third, triple.third);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null part counts as 0; for example, parts hashing to 1, 2 and 3 give (1*31+2)*31+3 =
        // 1026.
        int hashCode = this.first != null ? this.first.hashCode() : 0;
        hashCode = hashCode * 31 + (this.second != null ? this.second.hashCode() : 0);
        return hashCode * 31 + (this.third != null ? this.third.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ", " + this.third + ")";
    }
}
