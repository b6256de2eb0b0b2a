package unnamed;

/** The explorer button's model when it is hidden; animated tells whether it should fade out. */
public final class ExplorerButtonHidden extends EmptyMarker4 {
    public final boolean animated;

    public ExplorerButtonHidden(boolean animated) {
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ExplorerButtonHidden && ((ExplorerButtonHidden) other).animated == this.animated);
    }

    @Override
    public final int hashCode() {
        return this.animated ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Hidden(animated=" + this.animated + ")";
    }
}
