package unnamed;

/** The explorer button's model when it is shown; animated tells whether it fades in. */
public final class ExplorerButtonShown extends EmptyMarker4 {
    public final boolean animated;

    public ExplorerButtonShown(boolean animated) {
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof ExplorerButtonShown && ((ExplorerButtonShown) other).animated == this.animated);
    }

    @Override
    public final int hashCode() {
        return this.animated ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Shown(animated=" + this.animated + ")";
    }
}
