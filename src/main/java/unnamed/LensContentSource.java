/*
 * Wraps one Lens as a content source whose equality, hash and text all come from that lens alone,
 * so wrappers of equal lenses act as the same key.
 */
package unnamed;

import java.util.Objects;

/** Content that comes from the lens itself. */
public final class LensContentSource implements ContentSource2 {
    public final Lens lens;

    public LensContentSource(Lens lens) {
        this.lens = lens;
    }

    @Override
    public boolean equals(Object other) {
        // A null lens is allowed: Objects.equals treats two null lenses as equal.
        return this == other || (other instanceof LensContentSource && Objects.equals(lens, ((LensContentSource) other).lens));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(lens);
    }

    @Override
    public String toString() {
        return "LensContentSource(lens=" + lens + ")";
    }
}
