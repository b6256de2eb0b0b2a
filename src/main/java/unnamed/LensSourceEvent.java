package unnamed;

import java.util.Objects;

/**
 * Tells a value listener which lens source an event came from; null when the payload was not a
 * lens source.
 */
public final class LensSourceEvent {
    public final LensSource source;

    public LensSourceEvent(LensSource source) {
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof LensSourceEvent && Objects.equals(this.source, ((LensSourceEvent) other).source));
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(this.source);
    }

    @Override
    public final String toString() {
        return "LensSourceEvent(source=" + this.source + ")";
    }
}
