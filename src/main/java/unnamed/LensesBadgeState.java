package unnamed;

/** The AR bar's state on the lenses tab, with whether the explorer item carries its badge. */
public final class LensesBadgeState extends AbstractFlagCheck {
    public final boolean explorerBadged;

    public LensesBadgeState(boolean explorerBadged) {
        this.explorerBadged = explorerBadged;
    }

    @Override
    public final boolean isEnabled() {
        return explorerBadged;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof LensesBadgeState && ((LensesBadgeState) o).explorerBadged == explorerBadged);
    }

    @Override
    public final int hashCode() {
        return explorerBadged ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Lenses(explorerBadged=" + explorerBadged + ")";
    }
}
