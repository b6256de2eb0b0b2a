/*
 * Holds a lens chosen before it is ready, as an ActiveSelection value whose equality, hash and
 * text all come from that lens alone.
 */
package unnamed;

import java.util.Objects;

/** A lens selected while it is not ready yet. */
public final class PendingLensSelection implements ActiveSelection {
    public final Lens lens;

    public PendingLensSelection(Lens lens) {
        this.lens = lens;
    }

    @Override
    public boolean equals(Object other) {
        // Two selections are equal when their lenses are, both null included.
        return this == other || (other instanceof PendingLensSelection && Objects.equals(lens, ((PendingLensSelection) other).lens));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(lens);
    }

    @Override
    public String toString() {
        return "PendingLensSelection(lens=" + lens + ")";
    }
}
