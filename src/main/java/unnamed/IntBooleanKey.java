/*
 * Immutable key built from an int and a boolean, equal only when both fields match.
 */
package unnamed;

public final class IntBooleanKey {
    public final int id;
    public final boolean enabled;

    public IntBooleanKey(int i, boolean z) {
        this.id = i;
        this.enabled = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || obj.getClass() != IntBooleanKey.class) {
            return false;
        }
        IntBooleanKey pair = (IntBooleanKey) obj;
        if (this.id == pair.id && this.enabled == pair.enabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is id * 31 plus 1 when enabled. For example, id 2 gives 63 enabled and 62
        // disabled, so the two states of one id never share a hash.
        return (this.id * 31) + (this.enabled ? 1 : 0);
    }
}
