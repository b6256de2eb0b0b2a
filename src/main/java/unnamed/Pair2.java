/*
 * Immutable pair whose equality and hash are null-safe and ignore the type parameters.
 */
package unnamed;

import java.util.Objects;

/**
 * Simple immutable two-element tuple.
 */
public final class Pair2<F, S> {
    public final F first;
    public final S second;

    public Pair2(F f, S s) {
        this.first = f;
        this.second = s;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 p = (Pair2) obj;
        return Objects.equals(p.first, first) && Objects.equals(p.second, second);
    }

    @Override
    public int hashCode() {
        // XOR of the two element hashes, with null counted as 0, so a pair of equal elements such
        // as (5, 5) hashes to 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
