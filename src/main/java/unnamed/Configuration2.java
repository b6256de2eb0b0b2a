/*
 * Immutable value holding one isTranslucentHolder flag, with equality, hashing and text form all
 * based on that flag alone.
 */
package unnamed;

public final class Configuration2 {
    public final boolean isTranslucentHolder;

    public Configuration2(boolean isTranslucentHolder) {
        this.isTranslucentHolder = isTranslucentHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; any object that is not a Configuration2, null included,
        // is unequal.
        if (this != obj) {
            if (obj instanceof Configuration2) {
                Configuration2 that = (Configuration2) obj;
                if (isTranslucentHolder == that.isTranslucentHolder) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Maps true to 1 and false to 0, so equal objects always share a hash.
        return isTranslucentHolder ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Configuration(isTranslucentHolder=" + isTranslucentHolder + ')';
    }
}
