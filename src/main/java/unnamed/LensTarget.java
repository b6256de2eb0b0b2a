/*
 * A value wrapper whose equality, hash and text all come from its one lens field.
 */
package unnamed;

import java.util.Objects;

/** The lens that a selection targets (ValueMapper2 spec 3). */
public final class LensTarget {
    public final Lens lens;

    public LensTarget(Lens lens) {
        this.lens = lens;
    }

    @Override
    public boolean equals(Object other) {
        // A null lens equals only another target whose lens is null.
        return this == other || (other instanceof LensTarget && Objects.equals(lens, ((LensTarget) other).lens));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(lens);
    }

    @Override
    public String toString() {
        return "LensTarget(lens=" + lens + ")";
    }
}
