/*
 * An event that carries the highlighted lens; its equality, hash and text come from that lens
 * alone, so highlights of equal lenses compare equal.
 */
package unnamed;

import java.util.Objects;

/** A lens was highlighted in the carousel. */
public final class LensHighlighted implements CarouselEvent2 {
    public final Lens lens;

    public LensHighlighted(Lens lens) {
        this.lens = lens;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensHighlighted && Objects.equals(lens, ((LensHighlighted) other).lens));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(lens);
    }

    @Override
    public String toString() {
        return "LensHighlighted(lens=" + lens + ")";
    }
}
