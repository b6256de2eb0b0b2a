/*
 * A flag check whose result is fixed at construction. Equality, hashing and text all depend only
 * on that boolean, so two checks built with the same value are equal and hash alike.
 */
package unnamed;

public final class ExplorerBadgedCheck extends AbstractFlagCheck {

    public final boolean explorerBadged;

    public ExplorerBadgedCheck(boolean explorerBadged) {
        this.explorerBadged = explorerBadged;
    }

    @Override
    public final boolean isEnabled() {
        return explorerBadged;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Rejects null and any other type; because the class is final, no subclass can be equal.
        if (!(o instanceof ExplorerBadgedCheck)) {
            return false;
        }
        return explorerBadged == ((ExplorerBadgedCheck) o).explorerBadged;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, consistent with equals.
        return explorerBadged ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Lenses(explorerBadged=" + explorerBadged + ")";
    }
}
