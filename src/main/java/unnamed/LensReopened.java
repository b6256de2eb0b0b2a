/*
 * An event that carries the reopened lens; its equality, hash and text come from that lens alone,
 * so two such events with equal lenses match.
 */
package unnamed;

import java.util.Objects;

/** A lens was opened again from the carousel. */
public final class LensReopened implements CarouselEvent2 {
    public final Lens lens;

    public LensReopened(Lens lens) {
        this.lens = lens;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensReopened && Objects.equals(lens, ((LensReopened) other).lens));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(lens);
    }

    @Override
    public String toString() {
        return "LensReopened(lens=" + lens + ")";
    }
}
