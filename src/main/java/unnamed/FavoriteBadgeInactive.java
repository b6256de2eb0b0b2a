package unnamed;

/** The favorite badge's state while its lens is not a favorite: the badge shows its text, not activated. */
public final class FavoriteBadgeInactive extends FlagCache {

    @Override
    public final boolean equals(Object o) {
        return o instanceof FavoriteBadgeInactive;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "Inactive";
    }
}
