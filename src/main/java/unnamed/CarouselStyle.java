package unnamed;

/** The carousel's own scaling animation: one value, equal to every other instance. */
public final class CarouselStyle extends ScalingAnimation {

    @Override
    public final boolean equals(Object other) {
        return other instanceof CarouselStyle;
    }

    @Override
    public final int hashCode() {
        return -522178211;
    }

    @Override
    public final String toString() {
        return "CarouselStyle";
    }
}
