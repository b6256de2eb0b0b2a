/*
 * Event whose lensId is always null. Equality depends only on the other object's type and the
 * Equality check on two nulls.
 */
package unnamed;

public final class LensShownEvent extends LensEvent {
    public final LensSource lensId = null;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LensShownEvent) && Equality.areEqual(null, null);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash agrees with equals, which never compares any field.
        return 0;
    }

    @Override
    public final String toString() {
        return "Shown(lensId=" + this.lensId + ')';
    }
}
