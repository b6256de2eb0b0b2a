/*
 * An event value whose equality and hash come only from its lens, so events for equal lenses are
 * equal and hash alike.
 */
package unnamed;

import java.util.Objects;

/** A lens was selected in the carousel. */
public final class LensSelected implements CarouselEvent2 {
    public final Lens lens;

    public LensSelected(Lens lens) {
        this.lens = lens;
    }

    @Override
    public boolean equals(Object other) {
        // A null lens equals only another null lens.
        return this == other || (other instanceof LensSelected && Objects.equals(lens, ((LensSelected) other).lens));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(lens);
    }

    @Override
    public String toString() {
        return "LensSelected(lens=" + lens + ")";
    }
}
