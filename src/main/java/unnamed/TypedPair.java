/*
 * Holds an immutable pair of values, either of which may be null. equals treats two pairs as equal
 * when both components match under Equality.areEqual, regardless of type arguments, and toString
 * prints them as (first, second).
 */
package unnamed;

import java.io.Serializable;

public final class TypedPair<A, B> implements Serializable {
    public final A first;
    public final B second;

    public TypedPair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof TypedPair) {
            TypedPair pair = (TypedPair) other;
            return Equality.areEqual(this.first, pair.first) && Equality.areEqual(this.second, pair.second);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        A a = this.first;
        int hashCode = a != null ? a.hashCode() : 0;
        B b = this.second;
        // A null component counts as 0, so a first that hashes to 2 with a null second gives 2 *
        // 31 + 0 = 62.
        return ((hashCode * 31) + (b != null ? b.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
