/*
 * Immutable value holding one boolean flag; equality, hashing and text all depend only on that
 * flag.
 */
package unnamed;

public final class AllowAnimationState extends UriParser {
    public final boolean allowAnimation;

    public AllowAnimationState(boolean z) {
        this.allowAnimation = z;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true at once; any object that is not an AllowAnimationState,
        // including null, is unequal.
        if (this != obj) {
            if (!(obj instanceof AllowAnimationState)) {
                return false;
            } else {
                if (this.allowAnimation != ((AllowAnimationState) obj).allowAnimation) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 1 for true and 0 for false, which agrees with equals because only the flag
        // is compared.
        if (this.allowAnimation) {
            return 1;
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "Hidden(allowAnimation=" + this.allowAnimation + ")";
    }
}
