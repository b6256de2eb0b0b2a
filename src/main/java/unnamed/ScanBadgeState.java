package unnamed;

/** The AR bar's state on the scan tab, with whether the explorer item carries its badge. */
public final class ScanBadgeState extends AbstractFlagCheck {
    public final boolean explorerBadged;

    public ScanBadgeState(boolean explorerBadged) {
        this.explorerBadged = explorerBadged;
    }

    @Override
    public final boolean isEnabled() {
        return explorerBadged;
    }

    @Override
    public final boolean equals(Object o) {
        return this == o || (o instanceof ScanBadgeState && ((ScanBadgeState) o).explorerBadged == explorerBadged);
    }

    @Override
    public final int hashCode() {
        return explorerBadged ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Scan(explorerBadged=" + explorerBadged + ")";
    }
}
