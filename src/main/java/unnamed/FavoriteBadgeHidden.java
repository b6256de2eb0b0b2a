package unnamed;

/** The favorite badge's state while it is hidden; animated fades it out rather than hiding it at once. */
public final class FavoriteBadgeHidden extends FlagCache {
    public final boolean animated;

    public FavoriteBadgeHidden() {
        this(true);
    }

    public FavoriteBadgeHidden(boolean animated) {
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof FavoriteBadgeHidden && ((FavoriteBadgeHidden) o).animated == animated);
    }

    @Override
    public final int hashCode() {
        return animated ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Hidden(animated=" + animated + ")";
    }
}
