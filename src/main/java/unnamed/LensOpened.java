/*
 * An event that carries the opened lens; its equality, hash and text come from that lens alone, so
 * two events with equal lenses match.
 */
package unnamed;

import java.util.Objects;

/** A lens was opened from the carousel. */
public final class LensOpened implements CarouselEvent2 {
    public final Lens lens;

    public LensOpened(Lens lens) {
        this.lens = lens;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof LensOpened && Objects.equals(lens, ((LensOpened) other).lens));
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(lens);
    }

    @Override
    public String toString() {
        return "LensOpened(lens=" + lens + ")";
    }
}
