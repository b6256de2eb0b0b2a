/*
 * A selection value whose equality, hash and text all come from its one lens field.
 */
package unnamed;

import java.util.Objects;

/** The selected lens. */
public final class LensSelection implements ActiveSelection {
    public final Lens lens;

    public LensSelection(Lens lens) {
        this.lens = lens;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensSelection && Objects.equals(lens, ((LensSelection) other).lens));
    }

    @Override
    public int hashCode() {
        // A null lens gives 0, which agrees with equals treating two null lenses as equal.
        return Objects.hashCode(lens);
    }

    @Override
    public String toString() {
        return "LensSelection(lens=" + lens + ")";
    }
}
