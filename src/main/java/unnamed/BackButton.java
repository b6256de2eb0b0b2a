/*
 * Holds one boolean flag as a value: two instances are equal exactly when their
 * isTranslucentHolder flags match, and the hash is 1 or 0 from that same flag, so equal objects
 * always hash alike.
 */
package unnamed;

public final class BackButton extends ProcessorFactory {
    public final boolean isTranslucentHolder;

    public BackButton(boolean isTranslucentHolder) {
        this.isTranslucentHolder = isTranslucentHolder;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof BackButton) {
                BackButton other = (BackButton)object;
                if (this.isTranslucentHolder == other.isTranslucentHolder) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (this.isTranslucentHolder) {
            return 1;
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Prints the flag, for example BackButton(isTranslucentHolder=true).
        return new StringBuilder("BackButton(isTranslucentHolder=").append(this.isTranslucentHolder).append(")").toString();
    }
}
