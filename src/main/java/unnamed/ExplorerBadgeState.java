/*
 * A badge check for the explorer that is enabled exactly when its flag is set, with value equality
 * on that flag.
 */
package unnamed;

public final class ExplorerBadgeState extends AbstractFlagCheck {
    public final boolean explorerBadged;

    public ExplorerBadgeState(boolean explorerBadged) {
        this.explorerBadged = explorerBadged;
    }

    @Override
    public final boolean isEnabled() {
        return this.explorerBadged;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ExplorerBadgeState) {
                ExplorerBadgeState otherState = (ExplorerBadgeState) other;
                if (explorerBadged == otherState.explorerBadged) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for a badged state and 0 otherwise, which is consistent with equals
        // comparing only the flag.
        return explorerBadged ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Explorer(explorerBadged=" + explorerBadged + ")";
    }
}
