/*
 * Value type holding a single allowAnimations flag; equality, hash and string form depend only on
 * that flag.
 */
package unnamed;

public final class HiddenState extends ObservableUtils {
    public final boolean allowAnimations;

    public HiddenState(boolean allowAnimations) {
        super();
        this.allowAnimations = allowAnimations;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof HiddenState) {
                HiddenState that = (HiddenState) other;
                return this.allowAnimations == that.allowAnimations;
            }

            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, so instances that are equal always hash alike.
        return this.allowAnimations ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Hidden(allowAnimations=" + this.allowAnimations + ")";
    }
}
